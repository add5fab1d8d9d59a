/*
 * Kotlin helpers over VelocityValue. x and y unpack the long, and copy repacks it with one or both
 * axes replaced. VelocityRef is a mutable holder, and ScrollDelegate wraps a scroll receiver.
 */
package unnamed

/** Compose's Velocity under its own name: the tree's boxed velocity (as PackedVector is). */
typealias Velocity = VelocityValue

val VelocityValue.x: Float get() = VelocityValue.x(packed)

val VelocityValue.y: Float get() = VelocityValue.y(packed)

/**
 * copy(y = 0f) keeps x and zeroes y, packing the result with LayoutUtils.packFloats.
 */
fun VelocityValue.copy(x: Float = this.x, y: Float = this.y): VelocityValue =
    VelocityValue(LayoutUtils.packFloats(x, y))

/** A velocity that a fling's block reads and replaces (a Kotlin ObjectRef of Velocity). */
class VelocityRef(@JvmField var value: VelocityValue)

/** reverseIfNeeded under the name the fling block calls it by. */
fun ScrollLogic.adjustForDirection(value: Float): Float = reverseIfNeeded(value)

/**
 * ScrollingLogic.doFlingAnimation's fling scope (kind 1): scrolls the nested scroll scope by the
 * delta flipped for the logic's direction and answers the consumed part flipped back.
 */
class ScrollDelegate(private val logic: ScrollLogic, private val scope: ScrollReceiver, kind: Int) : ScrollReceiver {
    // reverseIfNeeded is applied twice: to the delta before scrolling, and to the amount consumed
    // after.
    override fun scrollBy(pixels: Float): Float = logic.reverseIfNeeded(scope.scrollBy(logic.reverseIfNeeded(pixels)))
}
