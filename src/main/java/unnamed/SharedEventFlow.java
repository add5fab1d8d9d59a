/*
 * Casts the flow, collector and continuation to Object types and returns collect's result, which
 * may be COROUTINE_SUSPENDED.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Flow.collect under the name the collectors call it by. */
public final class SharedEventFlow {
    private SharedEventFlow() {
    }

    @SuppressWarnings("unchecked")
    public static Object collect(Flow<?> flow, FlowCollector<?> collector, Continuation<?> completion) {
        return ((Flow<Object>) flow).collect((FlowCollector<Object>) collector, (Continuation<kotlin.Unit>) completion);
    }
}
