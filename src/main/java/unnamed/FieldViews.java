/*
 * outlinedField composes one layout node whose modifier carries a TextFieldElement, then composes
 * the trailing content as its child. spacer forwards to ButtonUi.spacer.
 */
package unnamed;

/** OutlinedTextField and Spacer under the name these screens use. */
public final class FieldViews {
    private FieldViews() {
    }

    /**
     * OutlinedTextField: a node publishing the field's semantics (text input calls onValueChange
     * with the new text) whose child is the trailing content, composed as given.
     */
    public static void outlinedField(String value, ValueCallback onValueChange, ModifierBase modifier, boolean readOnly, Object textStyle,
            Object label, Object trailingIcon, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
            ComposeContext context, int changed, int defaults) {
        Composer composer = (Composer) context;
        // A null modifier falls back to ModifierRoot.INSTANCE so that then() has a receiver to
        // append the text field element to.
        ModifierBase base = modifier == null ? ModifierRoot.INSTANCE : modifier;
        // The element is editable exactly when readOnly is false.
        ModifierBase full = base.then(new TextFieldElement(value, null, !readOnly, false, onValueChange));
        composer.startReplaceGroup(-1921164569);
        ComposeModifier materialized = ModifierUtils.materialize(composer, full);
        // The node group must be open before createNode or useNode, and the setters run after, so
        // a new or reused node gets the current modifier and locals.
        composer.startNode();
        // While inserting, a new node is built from NodeSetters.CONSTRUCTOR; otherwise the
        // existing node is reused.
        if (composer.inserting) {
            composer.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
        NodeUpdater.set(composer, NodeSetters.SET_LOCALS, composer.currentLocals());
        if (trailingIcon != null) {
            Composer.invokeFunction2(trailingIcon, composer, 0);
        }
        // endGroup(true) closes the node group and endGroup(false) closes the replace group,
        // mirroring the opens in reverse order.
        composer.endGroup(true);
        composer.endGroup(false);
    }

    public static void spacer(ComposeContext composer, ModifierBase modifier) {
        ButtonUi.spacer(composer, modifier);
    }
}
