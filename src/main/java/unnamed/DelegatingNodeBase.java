/*
 * Lets callers holding a NodeHandle add or remove delegates; both methods cast it and reuse
 * DelegatingUiNode's chain logic.
 */
package unnamed;

/** A delegating node (DelegatingNode) under the name the scrolling container extends. */
public abstract class DelegatingNodeBase extends DelegatingUiNode {
    /** delegate(node) for a node held as a handle. */
    public final void addDelegate(NodeHandle node) {
        // The cast throws ClassCastException when the handle is not a LayoutModifierNode.
        addDelegate((LayoutModifierNode) node);
    }

    /** undelegate(node) for a node held as a handle. */
    public final void removeDelegate(NodeHandle node) {
        removeDelegate((LayoutModifierNode) node);
    }
}
