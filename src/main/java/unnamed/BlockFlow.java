/*
 * Wraps kotlinx's flow builder so Java code can hand over a raw two-argument function and get a
 * Flow back. collect only delegates, so every collection starts block again from its beginning.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A cold flow whose values block emits (kotlinx's flow { }): each collection runs block with the
 * collector as its receiver.
 */
public final class BlockFlow implements Flow<Object> {
    private final Flow<Object> flow;

    /**
     * The cast is unchecked: block must really take a FlowCollector and a Continuation, or the
     * failure shows up only when the flow is collected.
     */
    @SuppressWarnings("unchecked")
    public BlockFlow(kotlin.jvm.functions.Function2<?, ?, ?> block) {
        this.flow = kotlinx.coroutines.flow.FlowKt.flow(
                (kotlin.jvm.functions.Function2<? super FlowCollector<? super Object>, ? super Continuation<? super kotlin.Unit>, ?>) block);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
