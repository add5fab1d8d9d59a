/*
 * Ties a node to its phase, which starts as Idle, and to its measure pass. The pass is created
 * here with this object as its owner, so it can reach back to the node.
 */
package unnamed;

/** A layout node's measure and layout bookkeeping (LayoutNodeLayoutDelegate): its phase and its measure pass. */
public final class LayoutPasses {
    public final LayoutTreeNode layoutNode;
    public MeasureState phase = MeasureState.Idle;
    public final LayoutPass measurePass;

    public LayoutPasses(LayoutTreeNode layoutNode) {
        this.layoutNode = layoutNode;
        this.measurePass = new MeasurePassDelegate(this);
    }
}
