/*
 * Runs command dispatch and exclusive mutation helpers as suspend functions. dispatchCommand
 * resolves a Context, runs the payload synchronously on the IO dispatcher, passes it to the first
 * enabled listener, then emits a CommandDispatch record, and any failure along the way goes to
 * reportFailure. mutateSlot and mutateChannel each install a marker tied to the caller's job, hold
 * a lock while the callback runs, and remove the marker only if no newer call has replaced it.
 * refreshPages either clears a Compose page list or reloads it.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.util.Log
import android.webkit.URLUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds
import androidx.compose.runtime.MutableState
import unnamed.PageFetcher as FetchRepository
import unnamed.PageRequestState as FetchStateHolder

object CommandSuspendBlock {
    // Logs the failure, then hands it to the callback or, without one, posts a message on the main thread.
    fun reportFailure(
        scope: CommandScope,
        type: CommandType,
        callback: CommandCallback?,
        holder: ContextHolder,
        error: Exception
    ) {
        Log.e(scope.javaClass.simpleName, "Failed to handle $type command", error)
        try {
            // A supplied callback takes precedence, and returning here means no message is posted.
            if (callback != null) {
                callback.invoke(error)
                return
            }
            val ctx = holder.context
            if (ctx != null) {
                val message = "$type: failed to handle command."
                // Posting through a Handler on the main looper makes the message run on the main
                // thread, whatever thread the failure came from.
                Handler((ctx as Context).mainLooper).post(MessageRunnable(ctx, message, 7.toByte()))
            }
        } catch (reportError: Exception) {
            Log.e(
                scope.javaClass.simpleName,
                "Failed to report $type command error",
                reportError
            )
        }
    }

    suspend fun mutateSlot(
        slot: MutationSlot,
        scope: CommandScope,
        callback: CallbackConsumer
    ): Any? {
        val job = scope.coroutineContext[JobKey] as JobElement
        val token = MutationToken(MutationPriority.Default, job)
        slot.replaceCurrent(token)
        val signal = slot.signal
        // The slot is cleared before the lock is released, so the next lock holder never sees this
        // call's token.
        signal.lock()
        return try {
            try {
                callback.invoke()
            } finally {
                clearCurrent(slot, token)
            }
        } finally {
            signal.unlock(null)
        }
    }

    suspend fun mutateChannel(
        channel: MutationChannel,
        scope: CommandScope,
        callback: CallbackConsumer
    ): Any? {
        val job = scope.coroutineContext[JobKey] as JobElement
        val request = MutationRequest(job)
        val currentRequest = channel.current
        // Retries until the compare-and-set succeeds, so a request installed between the get and
        // the set is not overwritten blindly. A displaced request's job is cancelled only after
        // the swap wins.
        while (true) {
            val previous = currentRequest.get()
            var shouldCancel = false
            if (previous != null) {
                if (RequestPriority.Default >= RequestPriority.Default) {
                    shouldCancel = true
                } else {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
            if (currentRequest.compareAndSet(previous, request)) {
                if (shouldCancel) {
                    previous?.job?.cancel(CancellationCause("Mutation interrupted", 1.toByte()))
                }
                break
            }
        }
        val updateJob = channel.mutex
        updateJob.lock()
        return try {
            try {
                callback.invoke()
            } finally {
                // Runs while the mutex is still held, and empties the channel only if no later
                // request has replaced this one.
                clearChannel(channel, request)
            }
        } finally {
            updateJob.unlock(null)
        }
    }

    // Clears the slot only while it still holds this token.
    private fun clearCurrent(slot: MutationSlot, token: MutationToken) {
        // The loop repeats only when the compare-and-set fails but the slot still holds this
        // token. Any other value means a newer call owns the slot, and that value is left in
        // place.
        while (true) {
            val updated = slot.current.compareAndSet(token, null)
            if (updated) break
            val current = slot.current.get()
            if (current != token) break
        }
    }

    // Clears the channel only while it still holds this request.
    private fun clearChannel(channel: MutationChannel, request: MutationRequest) {
        while (true) {
            val updated = channel.current.compareAndSet(request, null)
            if (updated) break
            val current = channel.current.get()
            if (current != request) break
        }
    }

    suspend fun dispatchCommand(
        context: Context?,
        scope: CommandScope,
        type: CommandType,
        payload: CommandPayload,
        callback: CommandCallback?
    ) {
        val holder = ContextHolder()
        holder.context = context
        // Only MQTT commands without a caller context fall back to registered sources. The first
        // source whose condition holds and that is still registered supplies the context.
        if (holder.context == null && type == CommandType.MQTT) {
            for (entry in CommandRegistry.contextSources) {
                val enabled = try {
                    entry.condition.mutationTarget()
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    reportFailure(scope, type, callback, holder, error)
                    false
                }
                // Registration is checked again after the condition call, so an entry removed in
                // the meantime is skipped.
                if (!(enabled && CommandRegistry.contextSources.contains(entry))) continue
                holder.context = entry.context
                break
            }
        }
        try {
            val ctx = holder.context
            if (ctx != null) {
                withContext(Dispatchers.IO) {
                    // Without a context the sync step is skipped. Failures in this step are
                    // reported and do not stop the listener step.
                    executeSync(ctx, payload, null)
                }
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            reportFailure(scope, type, callback, holder, error)
        }

        try {
            for (entry in CommandRegistry.listeners) {
                val enabled = try {
                    entry.condition.mutationTarget()
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    reportFailure(scope, type, callback, holder, error)
                    continue
                }
                if (!(enabled && CommandRegistry.listeners.contains(entry))) continue
                entry.handler.invoke(payload)
                // Only the first enabled listener receives the payload. A failing condition skips
                // just that entry, but a failing handler ends the loop.
                break
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            reportFailure(scope, type, callback, holder, error)
        }

        // Emitted after both steps even when they reported failures, and only cancellation skips
        // it.
        CommandRegistry.dispatches.emit(CommandDispatch(payload, type))
    }

    suspend fun refreshPages(
        loading: MutableState<Boolean>,
        pageState: FetchStateHolder,
        repository: FetchRepository,
        pages: MutableState<List<Any>>
    ) {
        if (!loading.value || TextChecks.isBlank(pageState.value.source.url) || URLUtil.isValidUrl(pageState.value.source.url)) {
            pages.value = emptyList()
        } else {
            // The 300 ms delay runs before the fetch, and a fetch failure yields an empty list
            // instead of propagating.
            delay(300.milliseconds)
            pages.value = try {
                withContext(Dispatchers.IO) {
                    repository.fetch(pageState.value)
                }
            } catch (error: Exception) {
                emptyList()
            }
        }
    }
}
