/*
 * Removes the cancelled waiter's continuation from the latch's awaiters, whatever the cause, while
 * holding the latch's lock so the removal is serialized with other holders of that lock.
 */
package unnamed

import kotlin.Unit

/** Cancellation of a waiter at a closed latch: its continuation leaves the latch's awaiters. */
class AwaiterCancelHandler(
    private val latch: Latch,
    private val continuation: Any,
    private val kind: Int
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        synchronized(latch.lock) {
            latch.awaiters.remove(continuation)
        }
    }
}
