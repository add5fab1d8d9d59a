/*
 * Tracks one layout node's pass state and any work still owed. The state starts at Idle and both
 * pending flags start false until a pass sets them. outerCoordinator reads the node's field on
 * each call, so it follows a coordinator the node replaces.
 */
package unnamed;

/**
 * A layout node's measure and layout progress (LayoutNodeLayoutDelegate): the state of the pass
 * running on it and whether a measure or layout is still owed. The stand-in renderer measures and
 * lays out at once, so a node rests at Idle unless a pass marks it.
 */
public final class NodeLayoutDelegate {
    public final LayoutNode2 node;
    public NodeLayoutState state = NodeLayoutState.Idle;
    public boolean measurePending;
    public boolean layoutPending;
    /** The place order the next child placed in this node's layout pass gets. */
    public int nextPlaceOrder;
    /** The node's measure pass; it sets itself here when it is made. */
    public MeasurePassDelegate measureDelegate;
    /** The stand-in renderer runs no lookahead, so no node has a lookahead pass. */
    public boolean hasLookahead;
    public LookaheadDelegate lookaheadDelegate;

    public NodeLayoutDelegate(LayoutNode2 node) {
        this.node = node;
    }

    public NodeCoordinator outerCoordinator() {
        return node.outerCoordinator;
    }

    public NodeLayoutState getLayoutState() {
        return state;
    }
}
