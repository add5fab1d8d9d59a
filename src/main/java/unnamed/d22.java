package unnamed;

/**
 * The layout node under its short name (UiNode is its subclass, every node a LayoutNode2): t is
 * its depth in the tree, u() its parent and v() its place order among the parent's children.
 */
public abstract class d22 {
    /** Distance from the root, kept equal to UiNode.depth. */
    public int t;

    public final d22 u() {
        return ((UiNode) this).parent;
    }

    public final int v() {
        return ((UiNode) this).getPlaceOrder();
    }
}
