/*
 * Holds the magnifier's two centre functions and its style as an element. Equality and hashing use
 * all three fields. Update points the existing node at the new element rather than creating one,
 * so the node always holds the latest element.
 */
package androidx.compose.foundation;

import java.util.Objects;

import unnamed.LayoutModifierNode;
import unnamed.ModifierNode;
import unnamed.ModifierNodeElement;
import unnamed.MagnifierStyle;
import unnamed.UnaryFunction;

/**
 * Modifier.magnifier: sourceCenter and magnifierCenter compute where the magnifier looks and where
 * it shows. The magnifier itself is a platform popup that draws pixels, which the stand-in
 * renderer does not show, so the node keeps the element.
 */
public final class MagnifierElement extends ModifierNodeElement {
    public final UnaryFunction sourceCenter;
    public final UnaryFunction magnifierCenter;
    public final MagnifierStyle style;

    public MagnifierElement(UnaryFunction sourceCenter, UnaryFunction magnifierCenter, MagnifierStyle style) {
        this.sourceCenter = sourceCenter;
        this.magnifierCenter = magnifierCenter;
        this.style = style;
    }

    @Override
    public ModifierNode create() {
        return new Node(this);
    }

    /**
     * Functions are compared with equals, so a fresh lambda on each composition makes the elements
     * unequal even when its behaviour is unchanged.
     */
    @Override
    public void update(ModifierNode node) {
        ((Node) node).element = this;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals treats two null styles as equal, and a null against a non-null as
        // unequal, without throwing.
        return other instanceof MagnifierElement e && Objects.equals(sourceCenter, e.sourceCenter)
                && Objects.equals(magnifierCenter, e.magnifierCenter) && Objects.equals(style, e.style);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sourceCenter, magnifierCenter, style);
    }

    static final class Node extends LayoutModifierNode {
        MagnifierElement element;

        Node(MagnifierElement element) {
            this.element = element;
        }
    }
}
