/*
 * Keeps one global interaction timestamp in observable state, updated on each recorded
 * interaction.
 */
package unnamed;

/** When the user last touched or used the kiosk, for the inactivity reset and screen dimming. */
public final class UserActivityTracker {
    /** Wall-clock time in ms of the latest interaction (the clock ScreenDimCoroutine compares with). */
    public static final MutableState lastInteraction = new SnapshotState(System.currentTimeMillis());

    private UserActivityTracker() {
    }

    public static void recordInteraction() {
        // The time is wall-clock, so changing the device clock also moves inactivity deadlines.
        // The field is seeded when the class loads, so startup counts as an interaction.
        lastInteraction.setValue(System.currentTimeMillis());
    }

    public static void recordActivity() {
        // Does exactly what recordInteraction does.
        recordInteraction();
    }
}
