/*
 * Runs the upstream collection; on failure it hands the throwable to the catch action and rethrows
 * it, and on success it calls the action once with a null failure through a context-bound
 * collector.
 */
package unnamed

import kotlin.coroutines.coroutineContext

internal class CatchingFlow(
    private val upstream: UpstreamFlow,
    private val action: CatchAction,
) : Flow {
    override suspend fun collect(collector: FlowCollector) {
        try {
            upstream.collect(collector)
        } catch (throwable: Throwable) {
            // The action sees the failure before it is rethrown.
            val failure = FailureResult(throwable)
            HandleFailure.handle(failure, action, throwable)
            throw throwable
        }
        val safeCollector = ChannelJob(collector, coroutineContext)
        try {
            action.invoke(safeCollector, null)
        } catch (inner: Throwable) {
            // The collector is released before rethrowing here and again after a normal return, so
            // both paths free it.
            safeCollector.release()
            throw inner
        }
        safeCollector.release()
        return
    }
}
