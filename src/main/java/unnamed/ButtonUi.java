/*
 * Emits Material-style buttons and spacers as composition nodes. IconButton and TextButton differ
 * only in the group key they hand to button. button builds the clickable modifier, emits one node
 * carrying that modifier and the current locals, then composes the content inside that node.
 * Arguments such as colours, shape and interaction source are accepted but not used.
 */
package unnamed;

/**
 * Material's IconButton and TextButton and the Spacer. A button is one node made clickable with
 * the Button role (its click is the OnClick semantics action; disabled, it publishes Disabled)
 * whose children are what content composes; content is called with (composer, changed). Mask
 * bit 2 of defaults leaves enabled at its default, true. Shapes, colours and ripples are the
 * stand-in renderer's.
 */
public class ButtonUi {
    ButtonUi() {
    }

    public static void IconButton(Object onClick, ModifierBase modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, ComposeContext composer, int changed, int defaults) {
        button(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer, 1141866981);
    }

    public static void TextButton(Object onClick, ModifierBase modifier, boolean enabled, Object shape, Object colors, Object content,
            ComposeContext composer, int changed, int defaults) {
        button(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer, 288797557);
    }

    /** Spacer(modifier): an empty node that only takes room. */
    public static void spacer(ComposeContext composer, ModifierBase modifier) {
        // A null modifier becomes the root modifier, so LeafNode always gets a non-null one.
        LeafNode.emit(composer, 1454390658, modifier == null ? ModifierRoot.INSTANCE : modifier);
    }

    /** The RowScope a button's content runs in. */
    private static final RowContentScope BUTTON_ROW = (modifier, weight) ->
            (ComposeModifier) LayoutWeightModifierFactory.INSTANCE.weight(modifier, weight);

    static void button(Object onClick, ModifierBase modifier, boolean enabled, Object content, ComposeContext context, int key) {
        Composer composer = (Composer) context;
        ModifierBase base = modifier == null ? ModifierRoot.INSTANCE : modifier;
        // Appending a ClickableElement to whatever the caller supplied keeps the caller's
        // modifiers in front of the click handling.
        ModifierBase full = base.then(new androidx.compose.foundation.ClickableElement(enabled, null, ModifierLocal.BUTTON, onClick, null));
        composer.startReplaceGroup(key);
        ComposeModifier materialized = ModifierUtils.materialize(composer, full);
        composer.startNode();
        // When inserting, a new node is constructed; on recomposition the existing node is reused,
        // and only the setters below update it.
        if (composer.inserting) {
            composer.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
        NodeUpdater.set(composer, NodeSetters.SET_LOCALS, composer.currentLocals());
        // A ComposableLambda whose block is not a two-argument function is taken to expect the row
        // scope as well, so it gets BUTTON_ROW. Any other non-null content is called with just the
        // composer and changed, and null content leaves the node empty.
        if (content instanceof ComposableLambda lambda && !(lambda.block() instanceof kotlin.jvm.functions.Function2)) {
            // Material's button content is a RowScope lambda; the row's measuring is the renderer's.
            lambda.invoke(BUTTON_ROW, composer, 0);
        } else if (content != null) {
            Composer.invokeFunction2(content, composer, 0);
        }
        // The first endGroup(true) closes the node opened by startNode and the second closes the
        // replace group; the two must stay in this order to keep the composer's groups balanced.
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
