/*
 * A UiNode subclass that adds pass accessors, an intrinsics policy factory and z-order hooks;
 * measure and lookahead both resolve to the same passes.measurePass, and the z-sorted children are
 * the plain child list.
 */
package unnamed;

/** A name of the layout node (see UiNode). */
public class LayoutTreeNode extends UiNode {
    LayoutTreeNode(boolean isVirtual, int semanticsId) {
        super(isVirtual, semanticsId);
    }

    LayoutTreeNode() {
    }

    /** The lookahead root above this node, or null: the stand-in renderer runs no lookahead. */
    public LayoutTreeNode lookaheadRoot;
    /**
     * passes is built with this node as its owner, so each node has its own LayoutPasses.
     */
    public final LayoutPasses passes = new LayoutPasses(this);

    /** The node's measure pass, as its parent's measure policy measures it. */
    public final LayoutPass measureInfo() {
        return passes.measurePass;
    }

    /** The node's lookahead pass: the stand-in renderer runs no lookahead, so its measure pass. */
    public final LayoutPass lookaheadInfo() {
        return passes.measurePass;
    }

    public final IntrinsicsPolicy intrinsicsPolicy() {
        // Returns a new IntrinsicsPolicy bound to this node on every call; nothing is cached.
        return new IntrinsicsPolicy(this);
    }

    /** Drops the z-sorted order: the stand-in keeps no sorted copy (see getZSortedChildren), so there is nothing to drop. */
    public final void invalidateZSort() {
    }

    /** The children in drawing order: nothing sets a z-index, so the order they were placed in. */
    public final MutableNodeVector getZSortedChildren() {
        return getChildren();
    }
}
