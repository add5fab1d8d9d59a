/*
 * Element that holds a pointer icon for its node, equal to any other element with an equal icon,
 * two nulls included. update swaps the node's element rather than recreating the node. The node
 * therefore holds the icon from the latest composition.
 */
package androidx.compose.ui.input.pointer;

import java.util.Objects;

import unnamed.ModifierNode;
import unnamed.ModifierNodeElement;

/**
 * Stand-in for Compose's pointer-hover-icon element (outside code): the icon a mouse pointer shows
 * over the node. No pointer is drawn here, so the node keeps the icon.
 */
public final class PointerHoverIconModifierElement extends ModifierNodeElement {
    public final Object icon;

    public PointerHoverIconModifierElement(Object icon) {
        this.icon = icon;
    }

    @Override
    public ModifierNode create() {
        return new Node(this);
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).element = this;
    }

    @Override
    public boolean equals(Object other) {
        // Value equality on the icon, matching the Objects.hashCode below.
        return other instanceof PointerHoverIconModifierElement e && Objects.equals(icon, e.icon);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(icon);
    }

    static final class Node extends unnamed.LayoutModifierNode {
        /**
         * Package-private with no accessor, so only code in this package reads the icon through
         * element.
         */
        PointerHoverIconModifierElement element;

        Node(PointerHoverIconModifierElement element) {
            this.element = element;
        }
    }
}
