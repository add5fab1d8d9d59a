package unnamed;

/**
 * A layout node's measure and layout progress (LayoutNodeLayoutDelegate): the state of the pass
 * running on it and whether a measure or layout is still owed. The stand-in renderer measures and
 * lays out at once, so a node rests at Idle unless a pass marks it.
 */
public final class NodeLayoutDelegate {
    public NodeLayoutState state = NodeLayoutState.Idle;
    public boolean measurePending;
    public boolean layoutPending;

    public NodeLayoutState getLayoutState() {
        return state;
    }
}
