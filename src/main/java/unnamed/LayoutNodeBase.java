/*
 * u() and v() downcast this to UiNode, so calling either on any other subclass throws a
 * ClassCastException.
 */
package unnamed;

/**
 * The layout node (UiNode is its subclass, every node a LayoutNode2): t is
 * its depth in the tree, u() its parent and v() its place order among the parent's children.
 */
public abstract class LayoutNodeBase {
    /** Distance from the root, kept equal to UiNode.depth. */
    public int t;

    public final LayoutNodeBase u() {
        return ((UiNode) this).parent;
    }

    public final int v() {
        return ((UiNode) this).getPlaceOrder();
    }
}
