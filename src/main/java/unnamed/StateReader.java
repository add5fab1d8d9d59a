/*
 * readFlag unboxes the state's value; a null value throws NullPointerException and a non-Boolean
 * value throws ClassCastException.
 */
package unnamed;

/** Reads a screen's boolean state. */
public final class StateReader {
    private StateReader() {
    }

    /** The state's current value as a flag (read in a composition, so a write recomposes the reader). */
    public static boolean readFlag(ObservableState state) {
        return (Boolean) state.getValue();
    }
}
