/*
 * Applies flowOn to the upstream once, at construction, and forwards collect to the result. The
 * upstream's emissions run in the given context, while the collector runs in the collecting
 * coroutine's context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow whose upstream runs in another context (kotlinx's flowOn), collected from a frame that
 * passes its own continuation: collect returns COROUTINE_SUSPENDED when it suspends.
 */
public final class DispatchedFlow {
    private final Flow<Object> flow;

    @SuppressWarnings("unchecked")
    public DispatchedFlow(Flow<?> upstream, CoroutineContext context) {
        this.flow = kotlinx.coroutines.flow.FlowKt.flowOn((Flow<Object>) upstream, context);
    }

    @SuppressWarnings("unchecked")
    public Object collect(Object collector, Object continuation) {
        // Returns COROUTINE_SUSPENDED when collection suspends, otherwise Unit; arguments of the
        // wrong type fail here with ClassCastException.
        return flow.collect((FlowCollector<? super Object>) collector, (Continuation<? super kotlin.Unit>) continuation);
    }
}
