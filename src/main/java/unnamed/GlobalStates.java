/*
 * Holds one shared BoolState over SharedFlags.falseStateFlow, created when the class loads; no
 * instances are made.
 */
package unnamed;

/** Process-wide states the kiosk menu reads. */
public final class GlobalStates {
    /** The flag every user shares (SharedFlags.falseStateFlow), starting at false. */
    public static final BoolState SHARED_FLAG = new BoolState((MutableState) SharedFlags.falseStateFlow);

    private GlobalStates() {
    }
}
