/*
 * Describes a clickable modifier as an element whose node reports semantics. The element is
 * compared by all five fields. On update, the existing node is pointed at the new element instead
 * of being recreated. The node reads the element only when properties are requested, so what it
 * publishes always comes from the latest element.
 */
package androidx.compose.foundation;

import java.util.Objects;

import unnamed.AccessibilityActionEntry;
import unnamed.LayoutModifierNode;
import unnamed.ModifierNode;
import unnamed.ModifierNodeElement;
import unnamed.PropertyReceiver;
import unnamed.SemanticsActionKeys;
import unnamed.SemanticsProps;
import unnamed.SemanticsProvider;
import unnamed.UnitValue;

/**
 * clickable / combinedClickable: publishes the click (and long click) as semantics actions, which
 * is how pointer input and accessibility reach them; a disabled element publishes Disabled and no
 * actions. Its node merges its descendants' semantics, as a clickable does.
 */
public final class ClickableElement extends ModifierNodeElement {
    public final boolean enabled;
    public final String onClickLabel;
    public final Object role;
    public final Object onClick;
    public final Object onLongClick;

    public ClickableElement(boolean enabled, String onClickLabel, Object role, Object onClick, Object onLongClick) {
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public ModifierNode create() {
        return new Node(this);
    }

    /**
     * Reusing the node keeps its identity across updates; populateProperties then reads the new
     * element's fields.
     */
    @Override
    public void update(ModifierNode node) {
        ((Node) node).element = this;
    }

    @Override
    public boolean equals(Object other) {
        // Equality covers every field, so a new onClick lambda instance makes two elements unequal
        // even if everything else matches.
        return other instanceof ClickableElement e && enabled == e.enabled && Objects.equals(onClickLabel, e.onClickLabel)
                && Objects.equals(role, e.role) && Objects.equals(onClick, e.onClick) && Objects.equals(onLongClick, e.onLongClick);
    }

    @Override
    public int hashCode() {
        return Objects.hash(enabled, onClickLabel, role, onClick, onLongClick);
    }

    static final class Node extends LayoutModifierNode implements SemanticsProvider {
        ClickableElement element;

        Node(ClickableElement element) {
            this.element = element;
        }

        @Override
        public void populateProperties(PropertyReceiver receiver) {
            // The role is published even for a disabled element, which is why it is set before the
            // disabled check returns.
            if (element.role != null) {
                receiver.set(SemanticsProps.ROLE, element.role);
            }
            if (!element.enabled) {
                receiver.set(SemanticsProps.DISABLED, UnitValue.INSTANCE);
                return;
            }
            // When enabled, the click action is always published, carrying the click label, which
            // may be null.
            receiver.set(SemanticsActionKeys.ON_CLICK, new AccessibilityActionEntry(element.onClickLabel, element.onClick));
            // The long-click action carries no label and is published only when a long-click
            // handler exists.
            if (element.onLongClick != null) {
                receiver.set(SemanticsActionKeys.ON_LONG_CLICK, new AccessibilityActionEntry(null, element.onLongClick));
            }
        }

        @Override
        public boolean isEnabled() {
            return true;
        }
    }
}
