package unnamed;

/** Modifier-node helpers under the name the global-position dispatch uses (see NodeChainUtils). */
public final class NodeUtils {
    private NodeUtils() {
    }

    public static NodeCoordinator requireCoordinator(Object node, int kind) {
        return NodeChainUtils.requireCoordinator(node, kind);
    }

    /** Takes the last node pushed on a walk's stack, or null when there is no stack or it is empty. */
    public static ModifierNodeBase popOrNull(MutableNodeVector stack) {
        return (ModifierNodeBase) NodeChainUtils.pop(stack);
    }

    /** The view configuration of the Compose host the node is attached to. */
    public static ViewConfigurationOwner requireViewConfigurationOwner(ModifierNode node) {
        ComposeView view = ComposeUtils.requireOwner(node).view.get();
        return new ViewConfigurationOwner(new ViewConfigSpec(android.view.ViewConfiguration.get(view.getContext())));
    }
}
