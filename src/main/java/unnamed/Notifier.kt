/*
 * updateState keeps mutex locked for the whole wait. It publishes a ResultHolder of owner and
 * continuation in state and suspends until resumed. state is reset to null before unlocking, even
 * on cancellation.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

class Notifier {
    val mutex = UpdateJob()
    val state = Bits.stateOf(null)

    suspend fun updateState(owner: ByteArrayHolder?): Any? {
        mutex.lock()
        return try {
            try {
                suspendCancellableCoroutine<Any?> { cont ->
                    state.value = ResultHolder(owner, cont)
                }
            } finally {
                state.value = null
            }
        } finally {
            mutex.unlock(null)
        }
    }
}
