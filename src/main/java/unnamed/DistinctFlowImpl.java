/*
 * Wraps the upstream with distinctUntilChanged once and forwards every collect to that wrapper.
 * Consecutive equal values are dropped by equals, so 1, 1, 2, 1 arrives as 1, 2, 1.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;

/** distinctUntilChanged's flow (DistinctFlowImpl): upstream's values, each one only when it differs from the last. */
public final class DistinctFlowImpl implements FlowRef {
    private final kotlinx.coroutines.flow.Flow<Object> distinct;

    public DistinctFlowImpl(FlowRef upstream) {
        this.distinct = FlowKt.distinctUntilChanged(upstream);
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector,
            kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return distinct.collect(collector, continuation);
    }
}
