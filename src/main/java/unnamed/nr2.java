package unnamed;

/**
 * Compose's MutableTransitionState under a short name: the state shown now and the one a
 * transition heads to (the dropdown menu's expanded flag).
 */
public final class nr2 {
    public final SnapshotState current;
    public final SnapshotState target;

    public nr2(Object initialState) {
        this.current = Bits.mutableStateOf(initialState);
        this.target = Bits.mutableStateOf(initialState);
    }

    /** The state shown now (currentState). */
    public Object b() {
        return current.getValue();
    }
}
