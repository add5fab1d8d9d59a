/*
 * Ties a layout pass to its node's layout delegate, and uses the pass state as its alignment
 * lines. Building one registers it as the delegate's measureDelegate, replacing any earlier
 * registration. measure records the constraints, forwards them to the outer coordinator and casts
 * the result. markNotPlaced clears both placed flags and recurses through each child's measure
 * delegate.
 */
package unnamed;

/**
 * A layout node's measure pass under the name the layout pass gives it (see LayoutPass), and the
 * node as its parent measures it (Compose's MeasurePassDelegate as a Measurable): measuring and
 * placing go to the node's outer coordinator. The stand-in renderer places nothing itself, so the
 * place order, position, z-index and layer block keep their defaults.
 */
public final class MeasurePassDelegate extends LayoutPass implements IntrinsicMeasureScope {
    public final NodeLayoutDelegate layoutDelegate;
    /** The order the parent placed it in during its last layout pass; Integer.MAX_VALUE while not placed. */
    public int placeOrder = Integer.MAX_VALUE;
    public int previousPlaceOrder = Integer.MAX_VALUE;
    public boolean placedByParent;
    /** How the parent used it, as the layout pass reads it. */
    public UsageState usage = UsageState.NotUsed;
    public final AlignmentState alignmentLines;
    public long lastConstraints;
    public long lastPosition;
    public float lastZIndex;
    public CallbackConsumer layerBlock;

    public MeasurePassDelegate(LayoutPasses owner) {
        super(owner);
        this.layoutDelegate = owner.layoutNode.layoutDelegate;
        // passState is cast to AlignmentState, so the pass state must be created as one.
        this.alignmentLines = (AlignmentState) passState;
        // owner.layoutNode.layoutDelegate is read above, so the delegate must exist before this
        // pass is built.
        layoutDelegate.measureDelegate = this;
    }

    @Override
    public LayoutResult measure(long constraints) {
        // The constraints are stored before measuring, so they hold the request even if the
        // coordinator throws.
        lastConstraints = constraints;
        return (LayoutResult) layoutDelegate.outerCoordinator().measure(constraints);
    }

    /** Marks this node and every node below it not placed. */
    public void markNotPlaced() {
        placed = false;
        placedByParent = false;
        NodeVector children = owner.layoutNode.getChildren();
        // Only the first size entries of content are live; every child must already have a
        // measureDelegate for the recursion to reach it.
        for (int i = 0; i < children.size; i++) {
            ((LayoutNode2) children.content[i]).layoutDelegate.measureDelegate.markNotPlaced();
        }
    }
}
