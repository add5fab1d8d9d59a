/*
 * Holds two separate snapshot states for one transition, each read and written on its own.
 */
package unnamed;

/**
 * Compose's MutableTransitionState: the state shown now and the one a
 * transition heads to (the dropdown menu's expanded flag).
 */
public final class MutableTransitionState {
    public final SnapshotState current;
    public final SnapshotState target;

    public MutableTransitionState(Object initialState) {
        this.current = Bits.mutableStateOf(initialState);
        // Both start at initialState, so they differ only after one of them is written.
        this.target = Bits.mutableStateOf(initialState);
    }

    /** The state shown now (currentState). */
    public Object b() {
        return current.getValue();
    }
}
