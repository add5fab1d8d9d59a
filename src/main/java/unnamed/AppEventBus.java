/*
 * Gives extra buffer room for 16 events and replays none. A full buffer suspends emitters, and a
 * collector that subscribes late never sees earlier events.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** A process-wide bus of BusEvent events: c is the flow ActionCoroutine block 16 emits into. */
public final class AppEventBus {
    public static final MutableSharedFlow<Object> c = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.SUSPEND);

    private AppEventBus() {
    }
}
