/*
 * Focus node state: onAttach marks the node active and records its coordinator, and onDetach
 * clears both. getOwnerNode walks up from this node's parent link, then through each ancestor
 * layout node's chain, looking for the first focused-bounds observer. attach passes an interaction
 * to the source without suspending. pending holds the open Focus interaction so that a later
 * Unfocus can end it.
 */
package unnamed;

/**
 * A focusable's node (Compose's FocusableNode). Its focus-change handler is ToggleRequestFunction
 * mode 0: it tells listener (onFocusChange), asks to be brought into view and pins itself in its
 * pinnable container (resource) while focused, tells the focused-bounds observer where it is
 * (node, its coordinates), and emits focus interactions into its interaction source (interpolator);
 * pending is the Focus interaction not yet ended.
 */
public class ToggleNode extends BringIntoViewChildNode {
    public boolean active;
    public Listener listener;
    public Resource resource;
    public NodeScope node;
    public InterpolatorState interpolator;
    public ToggleRecord pending;

    @Override
    public void onAttach() {
        // node is set only while the node is attached; after onDetach it is null, so code that
        // uses it must check.
        active = true;
        node = coordinator;
    }

    @Override
    public void onDetach() {
        active = false;
        node = null;
    }

    public final ContextScope scope() {
        return coroutineScope();
    }

    /** The nearest focused-bounds observer above this node (in its own chain, then its parents'), or null. */
    public final OwnerNode getOwnerNode() {
        // The search starts at the parent link, so this node itself is never returned.
        NodeLink link = super.node.parent;
        LayoutNode2 layoutNode = this.layoutNode;
        while (layoutNode != null) {
            for (; link != null; link = link.parent) {
                if (link instanceof OwnerNode observer) {
                    return observer;
                }
            }
            layoutNode = layoutNode.parent;
            // Each ancestor is searched from the tail of its node chain; once past the root layout
            // node, the method returns null.
            link = layoutNode != null ? layoutNode.nodeChain.tail : null;
        }
        return null;
    }

    /** emitWithFallback: the interaction goes to the source without waiting (its buffer drops the oldest). */
    public final void attach(InterpolatorState source, Object interaction) {
        // tryEmit returns at once instead of suspending, so this can be called outside a
        // coroutine.
        source.tryEmit(interaction);
    }
}
