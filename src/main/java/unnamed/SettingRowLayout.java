/*
 * container opens a replace group keyed by key, then a node whose modifier and composition locals
 * are set before content runs, then closes both. text forwards a string to TextUi.text with every
 * other argument defaulted.
 */
package unnamed;

/**
 * Emits a layout node whose children are what content emits (Column/Row with the measure policy
 * left to the renderer), and a plain text in the theme's default style.
 */
public final class SettingRowLayout {
    private SettingRowLayout() {
    }

    public static void container(Composer composer, int key, ModifierBase modifier, Runnable content) {
        composer.startReplaceGroup(key);
        // A null modifier is replaced by ModifierRoot.INSTANCE, so materialize is never handed
        // null.
        ComposeModifier materialized = ModifierUtils.materialize(composer, modifier == null ? ModifierRoot.INSTANCE : modifier);
        composer.startNode();
        // A new node is created only while inserting; on later passes the existing node at this
        // position is reused.
        if (composer.inserting) {
            composer.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
        NodeUpdater.set(composer, NodeSetters.SET_LOCALS, composer.currentLocals());
        content.run();
        // The first end closes the node and the second closes the replace group, in the reverse
        // order of their starts, which keeps the composer's groups balanced.
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /** Text(text) with every style argument defaulted. */
    public static void text(String text, Composer composer) {
        TextUi.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }
}
