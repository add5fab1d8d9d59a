/*
 * Hands each target in handlers, in list order and one after another, a BoundLambda built from the
 * same bounds.
 */
package unnamed

class EventDispatcher {
    val handlers = ElementList(arrayOfNulls<DispatchTarget>(16))

    suspend fun dispatch(bounds: TargetBounds?) {
        val targets = handlers
        val content = targets.content
        val count = targets.size
        for (index in 0 until count) {
            val target = content[index] as DispatchTarget
            Dispatching.dispatchTo(target, BoundLambda(bounds, 4))
        }
    }
}
