/*
 * A shared flow with no replay and one buffer slot that drops the oldest value. tryEmit never
 * suspends or fails, and a slow collector gets the newest result. A result emitted while nobody
 * collects is lost.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

/** Tells whoever waits on a device-credential request that it ended; collect {@link #flow}. */
public final class CredentialResultFlow {
    public final MutableSharedFlow<Object> flow =
            SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    /** Publishes result for request (null: the request that was pending). */
    public void emit(Object request, Object result) {
        // A request that ended without success leaves the settings gate's "in progress".
        if (request == null && DeviceCredentialGate.stateFlow.getValue() == AuthInProgress.INSTANCE) {
            // Only a null request, with the gate state being exactly AuthInProgress.INSTANCE,
            // marks the gate failed; the result is emitted either way.
            DeviceCredentialGate.failed();
        }
        flow.tryEmit(result);
    }
}
