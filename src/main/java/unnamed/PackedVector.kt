package unnamed

import kotlin.Unit

/** A velocity under the name the nested fling uses: the tree's boxed Compose Velocity. */
typealias PackedVector = VelocityValue

/** Velocity subtraction, axis by axis. */
operator fun VelocityValue.minus(other: VelocityValue): VelocityValue = VelocityValue(
    VelocityPacking.pack(
        VelocityValue.x(packed) - VelocityValue.x(other.packed),
        VelocityValue.y(packed) - VelocityValue.y(other.packed)
    )
)
