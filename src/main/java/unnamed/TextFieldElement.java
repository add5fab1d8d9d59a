/*
 * Describes a text field as a modifier element whose node publishes its accessibility semantics.
 * create builds a Node holding the element, and update points an existing node at the newer
 * element, so populateProperties reads the latest composition's values. equals and hashCode cover
 * all six fields, so a new value, label, flag, callback or IME action makes the element differ
 * from the old one.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;

/**
 * The semantics of a text field: its value as EditableText, its label as Text, whether it can be
 * edited, and (when editable) the SetText action that hands the new text to onValueChange. Typing,
 * the cursor and the IME are the stand-in renderer's.
 */
public final class TextFieldElement extends ModifierNodeElement {
    public final String value;
    public final String label;
    public final boolean editable;
    public final boolean password;
    public final CallbackConsumer onValueChange;
    /** The keyboard's action key (Go, Search): null when the field has none. */
    public final Action imeAction;

    /**
     * Same as the full constructor with no IME action, so ON_IME_ACTION is never published for it.
     */
    public TextFieldElement(String value, String label, boolean editable, boolean password, CallbackConsumer onValueChange) {
        this(value, label, editable, password, onValueChange, null);
    }

    public TextFieldElement(String value, String label, boolean editable, boolean password, CallbackConsumer onValueChange,
            Action imeAction) {
        this.imeAction = imeAction;
        this.value = value;
        this.label = label;
        this.editable = editable;
        this.password = password;
        this.onValueChange = onValueChange;
    }

    @Override
    public ModifierNode create() {
        return new Node(this);
    }

    /**
     * Only the node's reference changes; the node itself is kept, and the new values appear on its
     * next populateProperties.
     */
    @Override
    public void update(ModifierNode node) {
        ((Node) node).element = this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextFieldElement e && Objects.equals(value, e.value) && Objects.equals(label, e.label)
                && editable == e.editable && password == e.password && Objects.equals(onValueChange, e.onValueChange)
                && Objects.equals(imeAction, e.imeAction);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, label, editable, password, onValueChange, imeAction);
    }

    static final class Node extends LayoutModifierNode implements SemanticsProvider {
        TextFieldElement element;

        Node(TextFieldElement element) {
            this.element = element;
        }

        @Override
        public void populateProperties(PropertyReceiver receiver) {
            // The local pins the element for this pass, so the SetText callback below keeps
            // reading it even after update swaps in another element.
            TextFieldElement e = element;
            // EDITABLE_TEXT is always set, and a null value is published as empty text.
            receiver.set(SemanticsProps.EDITABLE_TEXT, new AnnotatedText(e.value == null ? "" : e.value));
            if (e.label != null) {
                // The label goes out as a one-element list; with no label, TEXT is not set at all.
                receiver.set(SemanticsProps.TEXT, Collections.singletonList(new AnnotatedText(e.label)));
            }
            receiver.set(SemanticsProps.IS_EDITABLE, e.editable);
            if (e.password) {
                receiver.set(SemanticsProps.PASSWORD, Unit.INSTANCE);
            }
            // A field that is not editable gets neither SetText nor the IME action.
            if (!e.editable) {
                return;
            }
            receiver.set(SemanticsActionKeys.SET_TEXT, new AccessibilityActionEntry(null, new CallbackConsumer() {
                @Override
                public Object invoke(Object text) {
                    // String.valueOf hands the callback a string whatever type the action
                    // receives, and returning TRUE reports the action as handled.
                    e.onValueChange.invoke(String.valueOf(text));
                    return Boolean.TRUE;
                }
            }));
            if (e.imeAction != null) {
                receiver.set(SemanticsActionKeys.ON_IME_ACTION, new AccessibilityActionEntry(null, e.imeAction));
            }
        }

        @Override
        public boolean isEnabled() {
            return true;
        }
    }
}
