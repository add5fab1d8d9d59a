/*
 * Emits a Material text field as one leaf node that carries its semantics element.
 */
package unnamed;

/**
 * Material's TextField and OutlinedTextField: one node publishing the field's semantics (see
 * TextFieldElement); performTextInput on it calls onValueChange with the new text.
 */
public final class TextFieldUi {
    private TextFieldUi() {
    }

    public static void TextField(String value, CallbackConsumer onValueChange, ModifierBase modifier, boolean enabled, boolean readOnly,
            String label, boolean password, ComposeContext composer) {
        // A null modifier falls back to ModifierRoot.INSTANCE before the element is appended.
        ModifierBase base = modifier == null ? ModifierRoot.INSTANCE : modifier;
        // The field is editable only when enabled and not readOnly, so a disabled field gets no
        // SetText action.
        LeafNode.emit(composer, 1710364310, base.then(new TextFieldElement(value, label, enabled && !readOnly, password, onValueChange)));
    }
}
