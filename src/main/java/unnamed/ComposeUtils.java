package unnamed;

/**
 * Static helpers the flattened code reaches under this name (ComposeUtils.kt's functions are
 * ComposeUtilsKt). Result part: rethrowing a failed result.
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static void throwOnFailure(Object result) {
        Results.throwOnFailure(result);
    }

    public static void throwIfFailed(Object result) {
        Results.throwOnFailure(result);
    }

    public static int checkSelfPermission(android.content.Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /** The owner of the Compose host that the node's layout node is attached to. */
    public static OwnerView requireOwner(ModifierNode node) {
        ComposeView view = node.requireLayoutNode().owner;
        if (view == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return OwnerView.of(view);
    }

    public static Object requireOwnerView(ModifierNode node) {
        return requireOwner(node);
    }

    /** Pushes the head nodes of the node's child layout nodes, last child first popped. */
    public static void addNode(MutableNodeVector stack, ModifierNode node) {
        LayoutNode2 layoutNode = node.layoutNode;
        if (layoutNode == null) {
            return;
        }
        java.util.List<?> children = layoutNode.children();
        for (int i = 0; i < children.size(); i++) {
            ModifierNode head = ((LayoutNode2) children.get(i)).nodeChain.head;
            if (head != null) {
                stack.add(head);
            }
        }
    }

    public static ModifierNode popNode(MutableNodeVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (ModifierNode) stack.removeAt(stack.size - 1);
    }
}
