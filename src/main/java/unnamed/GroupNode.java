/*
 * Emits one layout node into the composition. It opens a replace group under key, then creates or
 * reuses the node. It writes the node's modifier and composition locals, composes content inside
 * it, and closes both groups.
 */
package unnamed;

/** Emits a layout node whose children are what content composes (Layout(content, modifier); measuring is the renderer's). */
public final class GroupNode {
    private GroupNode() {
    }

    public static void emit(ComposeContext context, int key, ModifierBase modifier, Object content) {
        Composer composer = (Composer) context;
        composer.startReplaceGroup(key);
        ComposeModifier materialized = ModifierUtils.materialize(composer, modifier == null ? ModifierRoot.INSTANCE : modifier);
        composer.startNode();
        // While inserting, a new node is built with CONSTRUCTOR; otherwise the node already in
        // place is reused.
        if (composer.inserting) {
            composer.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
        NodeUpdater.set(composer, NodeSetters.SET_LOCALS, composer.currentLocals());
        if (content != null) {
            Composer.invokeFunction2(content, composer, 0);
        }
        // The groups close in reverse of the order in which they were opened.
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
