/*
 * A context element whose key returns the companion Key, so coroutineContext[MonotonicFrameClock]
 * finds the clock installed in a coroutine's context; withFrameNanos is the only operation an
 * implementation supplies.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine context element that hands out display frames: withFrameNanos suspends until the
 * next frame and resumes with what onFrame returns for that frame's time in nanoseconds.
 */
interface MonotonicFrameClock : CoroutineContext.Element {
    suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R

    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<MonotonicFrameClock>
}
