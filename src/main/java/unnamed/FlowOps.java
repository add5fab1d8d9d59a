/*
 * Pairs a flow with a coroutine context under the name callers use.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

/** Flow operators under the name the Kotlin frames call them by. */
public final class FlowOps {
    private FlowOps() {
    }

    /** Runs the flow's upstream in context (kotlinx's flowOn). */
    public static DispatchedFlow flowOn(Flow<?> flow, CoroutineContext context) {
        // Builds a new DispatchedFlow on each call; the flow itself is not collected here.
        return new DispatchedFlow(flow, context);
    }
}
