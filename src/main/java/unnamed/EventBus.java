/*
 * Holds two process-wide shared flows that producers emit into and the kiosk activity collects.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The streams of remote events the kiosk activity collects: commands (and settings updates) and
 * requests, each a {@link CommandDispatch} that the first handler claims.
 */
public final class EventBus {
    /**
     * With a replay of 0, a collector that subscribes later misses earlier events. The extra
     * buffer of 64 with DROP_OLDEST means emitting never suspends: the 65th pending event pushes
     * out the oldest.
     */
    public static final MutableSharedFlow<Object> commandEvents =
            SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
    public static final MutableSharedFlow<Object> requestEvents =
            SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);

    private EventBus() {
    }
}
