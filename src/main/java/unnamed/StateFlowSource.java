/*
 * Wraps a kotlinx MutableStateFlow made from the initial value and forwards every MutableFlowState
 * call to it unchanged. Value, emission, subscription count and replay cache are therefore exactly
 * those of the inner flow.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A mutable state flow (kotlinx's MutableStateFlow) under the name the app gives it: app-wide flags
 * and the lifecycle state are kept in one. Everything is done by a kotlinx MutableStateFlow.
 */
public class StateFlowSource implements MutableFlowState {
    // The kotlinx flow that does the work (read directly by some callers).
    public final MutableStateFlow<Object> flow;

    public StateFlowSource(Object initial) {
        // A MutableStateFlow conflates: setting a value equal to the current one emits nothing to
        // collectors.
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        // kotlinx compares with equals here, so an equal expected value succeeds even when it is
        // not the same object.
        return flow.compareAndSet(expect, update);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        // On a state flow, emit sets the value and does not suspend.
        return flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
        // On a state flow, tryEmit always succeeds because it never has to suspend.
        return flow.tryEmit(value);
    }

    @Override
    public void resetReplayCache() {
        // kotlinx's MutableStateFlow throws UnsupportedOperationException here, since a state
        // flow's cache cannot be reset.
        flow.resetReplayCache();
    }

    @Override
    public List<Object> getReplayCache() {
        // This is always a one-element list holding the current value.
        return flow.getReplayCache();
    }

    // Raw parameter types: the one method overrides both Flow's and SharedFlow's collect.
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        // A state flow's collect does not complete normally; it runs until the collecting
        // coroutine is cancelled.
        return flow.collect(collector, continuation);
    }
}
