/*
 * Wraps a collector so every emit is checked against the collecting coroutine's job before it is
 * passed on. The check runs only when the emitting context differs from the last accepted one, so
 * repeated emits from one coroutine cost a single identity test.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/**
 * kotlinx's SafeCollector: hands each value to the collector it wraps, and only from the coroutine
 * that collects (emitting from another job breaks the flow's invariant). release drops the
 * context it last checked once the operator is done with it.
 */
class ChannelJob(private val collector: FlowCollector, private val collectContext: CoroutineContext) : FlowCollector {
    private var lastEmissionContext: CoroutineContext? = null

    override fun invoke(value: Any?, continuation: Continuation): Any? {
        val context: CoroutineContext = continuation.context
        // The context is checked when it changes, as kotlinx does; the emitting job must be the
        // collecting one or run inside it (a coroutineScope block of the action).
        if (context !== lastEmissionContext) {
            check(isWithin(context[Job], collectContext[Job])) {
                "Flow invariant is violated: emission from another coroutine is detected."
            }
            lastEmissionContext = context
        }
        return collector.emit(value, continuation)
    }

    /**
     * Searches collectJob's descendants recursively, so a job started in a child scope of the
     * collector passes; when collectContext has no job, only a null emitting job matches.
     */
    private fun isWithin(job: Job?, collectJob: Job?): Boolean =
        job === collectJob || collectJob != null && collectJob.children.any { isWithin(job, it) }

    fun release() {
        // After release, the next emit runs the check again, even from the same context.
        lastEmissionContext = null
    }
}
