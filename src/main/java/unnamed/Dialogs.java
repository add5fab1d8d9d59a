/*
 * Composes an alert dialog as a single layout node. alertDialog attaches a semantics element
 * carrying the dismiss action to the modifier, then opens a node. Each non-null slot is composed
 * inside it, in its own replace group.
 */
package unnamed;

/**
 * Material's AlertDialog. The platform shows a dialog in a window of its own; here its content is
 * composed in place as one node (the stand-in for that window), so its texts and buttons are in
 * the tree: the node publishes the Dismiss action (onDismissRequest) and holds, in order, what
 * icon, title, text, dismissButton and confirmButton compose (each called with composer,
 * changed; a null slot is left out).
 */
public final class Dialogs {
    private Dialogs() {
    }

    public static void alertDialog(Object onDismissRequest, Object confirmButton, ModifierBase modifier, Object dismissButton,
            Object icon, Object title, Object text, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, Object properties, ComposeContext context, int changed, int changed1, int defaults) {
        Composer composer = (Composer) context;
        // A null modifier falls back to the root modifier, so the semantics element is always
        // attached.
        ModifierBase base = modifier == null ? ModifierRoot.INSTANCE : modifier;
        ModifierBase full = base.then(new androidx.compose.ui.semantics.AppendedSemanticsElement(new CallbackConsumer() {
            @Override
            public Object invoke(Object receiver) {
                ((PropertyReceiver) receiver).set(SemanticsActionKeys.DISMISS, new AccessibilityActionEntry(null, onDismissRequest));
                return Unit.INSTANCE;
            }
        }, false));
        composer.startReplaceGroup(-2081346864);
        ComposeModifier materialized = ModifierUtils.materialize(composer, full);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
        NodeUpdater.set(composer, NodeSetters.SET_LOCALS, composer.currentLocals());
        // This fixed order (icon, title, text, dismiss, confirm) decides the order of children
        // inside the node.
        for (Object slot : new Object[] {icon, title, text, dismissButton, confirmButton}) {
            // The group key is 0 for an absent slot and 1 for a present one, so a slot switching
            // between null and non-null replaces its group. Example: a null title gives an empty
            // group 0.
            composer.startReplaceGroup(slot == null ? 0 : 1);
            if (slot != null) {
                // Slots are called with changed 0, so no bits of the caller's changed flags reach
                // them.
                Composer.invokeFunction2(slot, composer, 0);
            }
            composer.endGroup(false);
        }
        // Closes the node, then the replace group opened before it.
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
