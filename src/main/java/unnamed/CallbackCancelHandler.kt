/*
 * Invoked when the waiter is cancelled, it takes the pending frame callback off its list so the
 * callback does not run later. The cause is not used.
 */
package unnamed

import kotlin.Unit
import android.view.Choreographer

/**
 * Cancellation of a frame waiter: kind 5 takes its callback off the UI dispatcher's frame list,
 * any other kind off the clock's Choreographer.
 */
class CallbackCancelHandler(
    private val target: Any,
    private val callback: Choreographer.FrameCallback,
    private val kind: Int
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            // target must be a UiDispatcher for kind 5 and a ChoreographerFrameClock for any other
            // kind.
            5 -> (target as UiDispatcher).removeFrameCallback(callback)
            else -> ((target as ChoreographerFrameClock).choreographer as Choreographer).removeFrameCallback(callback)
        }
    }
}
