package unnamed;

/** Modifier-node chain helpers (DelegatableNode's requireCoordinator, requireLayoutNode, the walk stack's pop). */
public final class NodeChainUtils {
    private NodeChainUtils() {
    }

    /** Takes the last node pushed on a walk's stack, or null when there is no stack or it is empty. */
    public static LayoutModifierNode pop(MutableNodeVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (LayoutModifierNode) stack.removeAt(stack.size - 1);
    }

    /** The coordinator of an attached node (the layout node's, with the stand-in renderer). */
    public static NodeCoordinator requireCoordinator(Object node, int kind) {
        NodeLink link = (NodeLink) node;
        if (link.coordinator != null) {
            return link.coordinator;
        }
        return requireLayoutNode(node).outerCoordinator;
    }

    public static LayoutNode2 requireLayoutNode(Object node) {
        NodeLink link = (NodeLink) node;
        if (link.layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return link.layoutNode;
    }

    /** The layout node an attached node belongs to (requireLayoutNode). */
    public static LayoutNode2 getLayoutNode(Object node) {
        return requireLayoutNode(node);
    }
}
