/*
 * Holds process-wide state that the kiosk-mode check shares between the activity and its
 * collectors: window focus as snapshot state, the running flag as a StateFlow, and the check
 * requests as a SharedFlow.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * App-wide signals of the kiosk-mode check: the activity window's focus, whether a check is in
 * progress (null before the first one), and the requests for a new check.
 */
public final class KioskSignals {
    public static final WindowFocus windowState = new WindowFocus();
    public static final MutableStateFlow<Boolean> inProgress = StateFlowKt.MutableStateFlow(null);
    // A request waiting while none is collected is kept; a newer one replaces it.
    public static final MutableSharedFlow<kotlin.Unit> checkRequests = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    private KioskSignals() {
    }

    /** The focus of the activity's window, set by MainActivity.onWindowFocusChanged. */
    public static final class WindowFocus {
        /**
         * Starts as false, so the window counts as unfocused until the first focus change.
         */
        public final MutableState hasFocus = new SnapshotState(Boolean.FALSE);
    }
}
