/*
 * readFlag casts the value to Boolean and unboxes it, so the state must hold a non-null Boolean.
 */
package unnamed;

/** Reading typed values out of snapshot states. */
public final class StateReaders {
    private StateReaders() {
    }

    /** The Boolean state's value. */
    public static boolean readFlag(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
}
