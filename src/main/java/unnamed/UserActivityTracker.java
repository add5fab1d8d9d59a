package unnamed;

import android.os.SystemClock;

/** When the user last touched or used the kiosk, for the inactivity reset and screen dimming. */
public final class UserActivityTracker {
    /** Uptime in ms of the latest interaction. */
    public static final MutableState lastInteraction = new SnapshotState(SystemClock.uptimeMillis());

    private UserActivityTracker() {
    }

    public static void recordInteraction() {
        lastInteraction.setValue(SystemClock.uptimeMillis());
    }

    public static void recordActivity() {
        recordInteraction();
    }
}
