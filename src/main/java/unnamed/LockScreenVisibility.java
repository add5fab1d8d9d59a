/*
 * Two constants, each with a display label. entries wraps values() once at class load for callers
 * that list all the constants.
 */
package unnamed;

/** Whether the kiosk shows over the lock screen; label is the name a setting may give instead of the constant. */
public enum LockScreenVisibility {
    SHOWN_WHEN_LOCKED("Shown when locked"),
    HIDDEN_WHEN_LOCKED("Hidden when locked");

    public static final EnumEntryList<LockScreenVisibility> entries = new EnumEntryList<>(values());

    public final String label;

    LockScreenVisibility(String label) {
        this.label = label;
    }
}
