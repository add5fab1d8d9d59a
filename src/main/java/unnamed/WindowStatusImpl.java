/*
 * Holds focus in one snapshot state.
 */
package unnamed;

/** The window's focus as a state, so what reads it recomposes when the window gains or loses focus. */
public final class WindowStatusImpl implements WindowStatus {
    /**
     * Starts FALSE, so the window counts as unfocused until something writes true.
     */
    public final SnapshotState focused = Bits.mutableStateOf(Boolean.FALSE);

    @Override
    public boolean isWindowFocused() {
        return (Boolean) focused.getValue();
    }
}
