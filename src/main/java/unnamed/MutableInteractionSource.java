/*
 * Fans interactions out through one shared flow with no replay, so a collector sees only what is
 * emitted while it is collecting.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * A source of interactions (Compose's MutableInteractionSource): components emit presses, hovers,
 * focus and drags into it, and collectors of getInteractions() see them as they happen.
 */
public final class MutableInteractionSource implements InteractionTracker, Interpolator, DragInterpolator, InterpolatorState {
    /**
     * A lagging subscriber keeps up to 16 pending values; past that the oldest is dropped instead
     * of the emitter waiting, and with no subscribers values are not kept.
     */
    private final MutableSharedFlow<Object> interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public Flow<Object> getInteractions() {
        return interactions;
    }

    /** Emits interaction, suspending while the buffer is full. */
    public Object emit(Object interaction, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return interactions.emit(interaction, continuation);
    }

    /** Emits interaction without suspending; false when it could not be buffered. */
    public boolean tryEmit(Object interaction) {
        // Under DROP_OLDEST, tryEmit always returns true.
        return interactions.tryEmit(interaction);
    }
}
