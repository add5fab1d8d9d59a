/*
 * Exposes a source flow as a read-only StateFlow. getValue, getReplayCache and collect each check
 * or cast the source. No setter is offered, so values change only through the source itself.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * A read-only view of a state flow (kotlinx's asStateFlow): collectors see the source's values,
 * nobody can set them through it. The source is a StateFlowSource or any flow that also holds a
 * current value.
 */
public class StateFlowWrapper implements StateFlow<Object> {
    public final Flow<?> source;

    public StateFlowWrapper(Flow<?> source) {
        this.source = source;
    }

    @Override
    public Object getValue() {
        // A kotlinx StateFlow answers directly; any other source must be a ValueHolder, or the
        // cast throws ClassCastException.
        if (source instanceof StateFlow) {
            return ((StateFlow<?>) source).getValue();
        }
        return ((ValueHolder) source).getValue();
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Object> getReplayCache() {
        // For a source that is not a StateFlow, the cache is built from getValue as a one-element
        // list, the same shape a state flow's cache has.
        return source instanceof StateFlow ? (List<Object>) ((StateFlow<?>) source).getReplayCache()
                : Collections.singletonList(getValue());
    }

    // Raw parameter types: the one method overrides both Flow's and SharedFlow's collect.
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Collection goes straight to the source, so collectors see exactly the source's
        // emissions.
        return ((Flow<Object>) source).collect(collector, continuation);
    }
}
