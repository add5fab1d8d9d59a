package unnamed

import kotlin.Unit
import android.view.Choreographer
import kotlinx.coroutines.CancellableContinuation

/** A frame callback that resumes a frame waiter with onFrame's result for that frame's time. */
class FrameResumeCallback<R>(
    private val continuation: CancellableContinuation<R>,
    val clock: ChoreographerFrameClock,
    private val onFrame: (Long) -> R
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
    }
}
