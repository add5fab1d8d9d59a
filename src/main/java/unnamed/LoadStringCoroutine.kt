/*
 * Finishes an in-app update step on a background dispatcher and then refreshes two Compose states.
 * If wasLoading is true, it posts a ContextTextRunnable carrying the downloaded-update string to
 * the main looper and runs UpdateWorkLambda. Otherwise it runs ContextWorkLambda. After the work
 * returns, suspends and resumes, or throws, loading is set from UpdateStatus.isLoading and done is
 * set to false, much like a finally block.
 */
package unnamed

import kotlin.Unit
import android.content.Context
import android.os.Handler
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class LoadStringCoroutine(
    val wasLoading: Boolean,
    val appContext: Context,
    val loading: MutableState<Boolean>,
    val done: MutableState<Boolean>,
    continuation: Continuation<Any?>?
) : BaseSuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * 0 means not started; 1 and 2 mark the resume after the wasLoading branch and after the other
     * branch, and both are resumed the same way.
     */
    var state: Byte = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        return (create(p2 as Continuation<Any?>, scope) as LoadStringCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val loading = this.loading
        val done = this.done
        return LoadStringCoroutine(wasLoading, appContext, loading, done, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = this.state
        val done = this.done
        val loading = this.loading
        val unit = Unit
        val context = this.appContext
        var failure: Throwable? = null
        run l1@{
            if (state != 0.toByte()) {
                if (state != 1.toByte() && state != 2.toByte()) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // A failure delivered on resume, cancellation included, is kept so it can be
                // rethrown after the states are refreshed.
                try {
                    ResultUtils.throwOnFailure(result)
                    return@l1
                } catch (e: Throwable) {
                    failure = e
                }
            } else {
                ResultUtils.throwOnFailure(result)
                val wasLoading = this.wasLoading
                val suspended = COROUTINE_SUSPENDED
                try {
                    if (wasLoading) {
                        val string = context.getString(R.string.in_app_updates_downloaded)
                        // The string is read on the calling thread and handed to a Handler on the
                        // main looper.
                        Handler(context.mainLooper).post(ContextTextRunnable(context, string, 7))
                        val status = UpdateStatus.holder
                        this.state = 1
                        if (CoroutineHelpers.runWithContext(DispatcherHolder.background, UpdateWorkLambda(context, null), this) !== suspended) {
                            return@l1
                        }
                    } else {
                        val status = UpdateStatus.holder
                        this.state = 2
                        val outcome = CoroutineHelpers.runWithContext(DispatcherHolder.background, ContextWorkLambda(context, null, 14), this)
                        // The work's result is discarded; only whether it suspended matters.
                        if ((if (outcome !== suspended) unit else outcome) !== suspended) {
                            return@l1
                        }
                    }
                    return suspended
                } catch (e: Throwable) {
                    failure = e
                }
            }
            // always refresh the state, also on failure
            loading.value = UpdateStatus.isLoading(context)
            done.value = false
            // The original failure is rethrown only after both states have been refreshed, so
            // callers still see it.
            throw failure!!
        }
        // On success the same refresh runs, and the lambda completes with Unit.
        loading.value = UpdateStatus.isLoading(context)
        done.value = false
        return unit
    }
}
