/*
 * surface and card both reduce to emit with a fixed group key; only modifier, content and the
 * changed bits reach it, and the styling arguments go unused. emit opens a replace group and a
 * node. It creates the node on first composition and reuses it afterwards. It then sets the
 * modifier and locals, runs content, and closes both groups in reverse order.
 */
package unnamed;

/**
 * Material's Surface and Card: one node holding content (called with the composer and its changed
 * bits). Shape, colours, elevation and border are the stand-in renderer's.
 */
public final class Card {
    private Card() {
    }

    public static void surface(ModifierBase modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, Object content, ComposeContext context, int changed, int defaults) {
        emit(-513881741, modifier, content, context, changed);
    }

    public static void card(ModifierBase modifier, long containerColor, long contentColor, long disabledColor, float elevation, float pressedElevation,
            Object border, Object content, ComposeContext context, int changed, int defaults) {
        emit(1179256010, modifier, content, context, changed);
    }

    private static void emit(int key, ModifierBase modifier, Object content, ComposeContext context, int changed) {
        Composer composer = (Composer) context;
        composer.startReplaceGroup(key);
        // A null modifier becomes the empty root modifier before it is materialized.
        ComposeModifier materialized = ModifierUtils.materialize(composer, modifier == null ? ModifierRoot.INSTANCE : modifier);
        composer.startNode();
        // inserting is true on first composition, when the node does not exist yet.
        if (composer.inserting) {
            composer.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
        NodeUpdater.set(composer, NodeSetters.SET_LOCALS, composer.currentLocals());
        if (content != null) {
            // Shifts the caller's changed bits down to content's position and keeps bits 1 to 3
            // (mask 14); 0xC00000 shifts to 6 and stays 6.
            Composer.invokeFunction2(content, composer, (changed >> 21) & 14);
        }
        // endGroup(true) closes the node and endGroup(false) closes the replace group, undoing
        // startNode and startReplaceGroup in reverse order.
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
