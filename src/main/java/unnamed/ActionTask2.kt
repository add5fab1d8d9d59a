/*
 * Picks one of three gesture routines by the kind byte and runs it in the input scope with the
 * shared GestureState: direct handling, a looping GestureLoopTask, or drag detection with start,
 * stop and state callbacks.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import unnamed.DragStopHandler as StopHandler

class ActionTask2(
    private val inputScope: InputScope,
    private val state: GestureState,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind other than 0 or 1 falls through to drag detection.
        when (kind.toInt()) {
            0 -> GestureHandling.handle(inputScope, state)
            1 -> GestureLoops.run(inputScope, GestureLoopTask(state, null))
            else -> DragGestures.detect(
                inputScope,
                StartHandler(state, 0),
                StopHandler(state, 0),
                StopHandler(state, 1),
                StateCallback(state, 15)
            )
        }
    }
}
