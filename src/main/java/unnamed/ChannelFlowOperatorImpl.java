/*
 * Collects the upstream flow through kotlinx's own operators: buffer is applied with the chosen
 * capacity and overflow strategy, then flowOn when a non-empty context was given, and the result
 * is collected into the caller's collector.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * flow collected through a channel of the given capacity and overflow strategy, upstream running
 * in context (kotlinx's ChannelFlowOperatorImpl). Capacity -3 is the default buffer.
 */
public final class ChannelFlowOperatorImpl implements FlowRef {
    /**
     * Mapped to Channel.BUFFERED before buffer is called, so capacity -3 becomes the default-sized
     * buffer, while any other value is passed through as is.
     */
    private static final int OPTIONAL_CHANNEL = -3;

    public final FusibleFlow flow;
    public final CoroutineContext context;
    public final int capacity;
    public final yz onBufferOverflow;

    public ChannelFlowOperatorImpl(FusibleFlow flow, CoroutineContext context, int capacity, yz onBufferOverflow) {
        this.flow = flow;
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        int bufferCapacity = capacity == OPTIONAL_CHANNEL ? Channel.BUFFERED : capacity;
        Flow<Object> fused = FlowKt.buffer(flow, bufferCapacity, onBufferOverflow.kotlin);
        // Both kotlinx's empty context and the app's EmptyContext mean no dispatcher change, so
        // flowOn is skipped for either; the identity checks match their singletons.
        if (context != EmptyCoroutineContext.INSTANCE && context != EmptyContext.INSTANCE) {
            fused = FlowKt.flowOn(fused, context);
        }
        return fused.collect(collector, continuation);
    }
}
