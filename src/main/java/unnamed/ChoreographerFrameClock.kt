/*
 * Provides frame timing to coroutines in one of two ways, chosen by the constructor. Variant 0
 * suspends until a Choreographer frame and batches callbacks into a shared dispatcher when that
 * dispatcher uses the same Choreographer. Variant 1 first waits until a latch opens and then hands
 * each frame request to the wrapped clock. choreographer and state are typed Any? and cast per
 * variant, so each must be read only under its own variant.
 */
package unnamed

import kotlin.Unit
import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class ChoreographerFrameClock : MonotonicFrameClock {
    // 0: posts to a Choreographer, 1: waits on a latch, then delegates to another clock
    val variant: Byte
    val choreographer: Any?
    val state: Any?

    constructor(frameClock: MonotonicFrameClock) {
        variant = 1
        choreographer = frameClock
        state = Latch()
    }

    constructor(choreographer: Choreographer, dispatcher: UiDispatcher) {
        variant = 0
        this.choreographer = choreographer
        state = dispatcher
    }

    private suspend fun <R> awaitChoreographerFrame(onFrame: (Long) -> R): R {
        val dispatcher = state as UiDispatcher
        return suspendCancellableCoroutine { continuation ->
            val callback = FrameResumeCallback(continuation, this, onFrame)
            // When the dispatcher uses the same Choreographer, the callback is queued in the
            // dispatcher's list so that one posted frameCallback serves every waiter.
            if (dispatcher.choreographer == choreographer as Choreographer) {
                synchronized(dispatcher.lock) {
                    dispatcher.frameCallbacks.add(callback)
                    // scheduledFrame ensures the dispatcher's callback is posted once until it
                    // runs; for example, three waiters added before the frame still cause a single
                    // post.
                    if (!dispatcher.scheduledFrame) {
                        dispatcher.scheduledFrame = true
                        dispatcher.choreographer.postFrameCallback(dispatcher.frameCallback)
                    }
                }
                continuation.invokeOnCancellation(CallbackCancelHandler(dispatcher, callback, 5))
            } else {
                (choreographer as Choreographer).postFrameCallback(callback)
                continuation.invokeOnCancellation(CallbackCancelHandler(this, callback, 6))
            }
        }
    }

    /**
     * The clock is keyed as MonotonicFrameClock so it can be found in a coroutine context under
     * that key.
     */
    override val key: CoroutineContext.Key<*>
        get() = MonotonicFrameClock.Key

    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        when (variant) {
            0.toByte() -> return awaitChoreographerFrame(onFrame)
            else -> {
                val latch = state as Latch
                // This fast path skips suspension once the latch is open. The check is repeated
                // under the lock, so the latch opening between the two checks cannot leave the
                // continuation stranded in awaiters.
                if (!latch.isOpen()) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        synchronized(latch.lock) {
                            if (latch.isOpen()) {
                                continuation.resume(Unit)
                            } else {
                                (latch.awaiters as ArrayList<Any?>).add(continuation)
                            }
                        }
                        continuation.invokeOnCancellation(AwaiterCancelHandler(latch, continuation, 4))
                    }
                }
                // Variant 1 only gates the start; the wrapped clock produces the actual frame time
                // and result.
                return (choreographer as MonotonicFrameClock).withFrameNanos(onFrame)
            }
        }
    }
}
