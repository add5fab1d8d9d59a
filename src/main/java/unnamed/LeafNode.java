/*
 * Emits one childless node inside a replace group: it materializes the modifier, creates or reuses
 * the node, sets the modifier and the composition locals, then closes the node and the group.
 */
package unnamed;

/** Emits a layout node with no children (Layout(modifier) with a leaf measure policy left to the renderer). */
public final class LeafNode {
    private LeafNode() {
    }

    public static void emit(ComposeContext context, int key, ModifierBase modifier) {
        Composer composer = (Composer) context;
        composer.startReplaceGroup(key);
        ComposeModifier materialized = ModifierUtils.materialize(composer, modifier);
        composer.startNode();
        // The node is created only while inserting; otherwise the existing node is reused and only
        // the setters update it.
        if (composer.inserting) {
            composer.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
        NodeUpdater.set(composer, NodeSetters.SET_LOCALS, composer.currentLocals());
        composer.endGroup(true);
        // Closes the replace group after the node's group, the reverse of the order they were
        // opened.
        composer.endGroup(false);
    }
}
