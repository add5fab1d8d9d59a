/*
 * Runs one fling for a ScrollController and writes the velocity left over back into a shared
 * VelocityRef, changing only the component on the controller's orientation.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.withContext
import unnamed.ScrollAxis as Orientation

class FlingSettleTask(
    private val area: ScrollController,
    private val idleObserverTransformer: VelocityRef,
    private val settleObserverTransformersVelocity: Velocity
) : suspend (ScrollReceiver) -> Unit {
    override suspend fun invoke(scrollScope: ScrollReceiver) {
        val logic = area
        val flingScope = ScrollDelegate(logic, scrollScope, 1)
        val flingBehavior = logic.flingBehavior
        val ref = idleObserverTransformer
        val previous = ref.value
        // The velocity passes through adjustForDirection on the way in and again on the way out;
        // for a horizontal controller with velocity (300, 50), only adjustForDirection(300) is
        // flung and y keeps its previous value.
        val available = logic.adjustForDirection(
            if (logic.orientation == Orientation.Horizontal) settleObserverTransformersVelocity.x
            else settleObserverTransformersVelocity.y
        )
        val remaining = withContext(
            androidx.compose.foundation.gestures.a.c,
            FlingTask(available, flingBehavior, flingScope, null)
        )
        val adjusted = logic.adjustForDirection((remaining as Number).toFloat())
        // Only the axis of the scroll orientation takes the remaining velocity
        ref.value = if (logic.orientation == Orientation.Horizontal) previous.copy(x = adjusted) else previous.copy(y = adjusted)
    }
}
