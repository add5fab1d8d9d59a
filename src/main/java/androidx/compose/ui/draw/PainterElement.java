/*
 * Holds a painter and an optional tint filter in a modifier element that compares by value. Two
 * elements with equal painters and equal filters are equal, and two null filters count as equal.
 * update swaps the node's element in place, so whoever draws reads the latest painter and filter
 * from the same node.
 */
package androidx.compose.ui.draw;

import java.util.Objects;

import unnamed.IconPainter;
import unnamed.LayoutModifierNode;
import unnamed.ModifierNode;
import unnamed.ModifierNodeElement;
import unnamed.TintFilter;

/** Modifier.paint's element: the node keeps the painter and its color filter for the renderer. */
public final class PainterElement extends ModifierNodeElement {
    public final IconPainter painter;
    public final TintFilter colorFilter;

    public PainterElement(IconPainter painter, TintFilter colorFilter) {
        this.painter = painter;
        this.colorFilter = colorFilter;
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
        return other instanceof PainterElement e && Objects.equals(painter, e.painter) && Objects.equals(colorFilter, e.colorFilter);
    }

    @Override
    public int hashCode() {
        // Combines the hashes as painter hash times 31 plus filter hash, with null counting as 0,
        // so the result agrees with equals.
        return Objects.hashCode(painter) * 31 + Objects.hashCode(colorFilter);
    }

    public static final class Node extends LayoutModifierNode {
        /**
         * Replaced on every update; element() returns the current painter and filter pair.
         */
        PainterElement element;

        Node(PainterElement element) {
            this.element = element;
        }

        public PainterElement element() {
            return element;
        }
    }
}
