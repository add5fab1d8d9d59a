/*
 * Wraps one kotlinx MutableSharedFlow built from the constructor's arguments. Every emit, collect
 * and cache method forwards to that single flow, so all callers share its subscribers and replay
 * cache.
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * A hot flow that replays its last replay values to new collectors and buffers up to
 * bufferCapacity values (kotlinx's SharedFlowImpl); it runs on kotlinx's own shared flow, which
 * flow() hands out (Java cannot implement SharedFlow's two collect signatures itself).
 */
public final class SharedFlowImpl implements FlowRef {
    public final int replay;
    public final int bufferCapacity;
    public final yz onBufferOverflow;
    private final MutableSharedFlow<Object> flow;

    public SharedFlowImpl(int replay, int bufferCapacity, yz onBufferOverflow) {
        this.replay = replay;
        this.bufferCapacity = bufferCapacity;
        this.onBufferOverflow = onBufferOverflow;
        // kotlinx counts only the extra buffer beyond replay, so bufferCapacity is the total:
        // replay 1 with capacity 64 gives 63 extra slots. A capacity below replay makes the extra
        // count negative, which MutableSharedFlow rejects with an IllegalArgumentException.
        this.flow = SharedFlowKt.MutableSharedFlow(replay, bufferCapacity - replay, onBufferOverflow.kotlin);
    }

    public MutableSharedFlow<Object> flow() {
        return flow;
    }

    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return flow.emit(value, continuation);
    }

    /**
     * Returns false instead of suspending when the buffer is full under a suspending overflow
     * policy.
     */
    public boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }

    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    public List<Object> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Collecting a shared flow never completes normally; it ends only by cancellation.
        return flow.collect(collector, continuation);
    }

    /** source.collect(collector) with the caller's frame (may return COROUTINE_SUSPENDED). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object j(kotlinx.coroutines.flow.Flow source, FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return source.collect(collector, continuation);
    }
}
