package unnamed;

import android.content.Context;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The kiosk's status as Home Assistant sees it: built from the device on first need, then kept up
 * to date by kiosk messages while enabled says so; published holds the latest for the publisher.
 */
public final class KioskViewModel {
    /** Whether Home Assistant status is on (answers a Boolean). */
    public final Action enabled;
    /** Where a fresh status is read from. */
    public final Context deviceInfo;
    public final StatusLog logger = new StatusLog();
    /** The cached status, null until built or after a reset. */
    public KioskStatus status;
    public final MutableStateFlow<KioskStatus> published = StateFlowKt.MutableStateFlow(null);

    public KioskViewModel(Context deviceInfo, Action enabled) {
        this.deviceInfo = deviceInfo;
        this.enabled = enabled;
    }

    public void reset() {
        status = null;
        published.setValue(null);
    }

    public void applyStatus(KioskStatus updated) {
        published.setValue(updated);
    }
}
