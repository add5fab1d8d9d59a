/*
 * Holds the current input mode in snapshot state, so readers of that state see changes.
 */
package unnamed;

/** The host view's input mode (Compose's InputModeManagerImpl): state holds an InputModeValue. */
public final class InputModeHolder {
    public final SnapshotState state;

    public InputModeHolder(int mode) {
        this.state = Bits.mutableStateOf(new InputModeValue(mode));
    }
}
