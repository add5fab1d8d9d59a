/*
 * Collects frame callbacks in a list guarded by lock and drains them all from the single
 * frameCallback.
 */
package unnamed

import kotlin.Unit
import android.view.Choreographer

/**
 * The main thread's frame side of the UI dispatcher: frame callbacks queued under lock run
 * together in one Choreographer frame callback, which is posted at most once per frame.
 */
class UiDispatcher(val choreographer: Choreographer) {
    val lock = Any()
    val frameCallbacks: MutableList<Choreographer.FrameCallback> = ArrayList()
    var scheduledFrame = false

    val frameCallback = Choreographer.FrameCallback { frameTimeNanos ->
        val due: List<Choreographer.FrameCallback>
        synchronized(lock) {
            // Callbacks queued while these run wait for the next frame.
            scheduledFrame = false
            // The copy and clear happen under the lock and the callbacks run outside it, so a
            // callback can queue or remove others without deadlock. A callback removed after the
            // copy still runs in this frame.
            due = ArrayList(frameCallbacks)
            frameCallbacks.clear()
        }
        for (callback in due) {
            callback.doFrame(frameTimeNanos)
        }
    }

    fun removeFrameCallback(callback: Choreographer.FrameCallback) {
        synchronized(lock) {
            // Removes only the first matching pending entry, so a callback queued twice stays
            // queued once.
            frameCallbacks.remove(callback)
        }
    }
}
