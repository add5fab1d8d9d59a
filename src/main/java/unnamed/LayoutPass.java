/*
 * Tracks one node's measure pass: its usage, placement and pending-layout flags, plus an alignment
 * state. layoutChildren switches the owner's phase to LayingOut while it marks each child's
 * measure pass as placed. It then clears the dirty and pending flags.
 */
package unnamed;

/**
 * A layout node's measure pass (MeasurePassDelegate) as the stand-in renderer keeps it: how the
 * parent used it, whether it is placed, and its children's alignment lines.
 */
public class LayoutPass {
    public final LayoutPasses owner;
    public UsageState state = UsageState.NotUsed;
    public final PassState passState = new AlignmentState();
    public boolean queryInProgress;
    public boolean layoutPending;
    public boolean layoutPendingForAlignment;
    public boolean placed;

    public LayoutPass(LayoutPasses owner) {
        this.owner = owner;
    }

    public LayoutCoordinator getInnerCoordinator() {
        // Precondition: the node's inner coordinator must be a LayoutCoordinator, because it is
        // cast.
        return (LayoutCoordinator) owner.layoutNode.nodes.innerCoordinator;
    }

    /** Called when the node's coordinator was placed. */
    public void onPlaced() {
        placed = true;
        layoutPending = false;
    }

    /** Lays the children out: the stand-in places each one; none reports alignment lines. */
    public void layoutChildren() {
        MeasureState previous = owner.phase;
        // The previous phase is saved and restored in finally, so a nested call or an exception
        // leaves the owner's phase as it was.
        owner.phase = MeasureState.LayingOut;
        queryInProgress = true;
        try {
            NodeVector children = owner.layoutNode.getChildren();
            for (int i = 0; i < children.size; i++) {
                ((LayoutTreeNode) children.content[i]).passes.measurePass.onPlaced();
            }
            // The flags are cleared only after every child is marked; if a child throws, they stay
            // set.
            passState.dirty = false;
            layoutPending = false;
            layoutPendingForAlignment = false;
        } finally {
            queryInProgress = false;
            owner.phase = previous;
        }
    }
}
