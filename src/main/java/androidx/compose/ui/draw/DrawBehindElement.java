/*
 * Wraps a draw function in a modifier element whose node points at the latest element. update
 * swaps the element in place instead of building a new node. Equality follows the function's own
 * equals, so equal functions give equal elements.
 */
package androidx.compose.ui.draw;

import java.util.Objects;

import unnamed.LayoutModifierNode;
import unnamed.ModifierNode;
import unnamed.ModifierNodeElement;

/** Modifier.drawBehind's element: the node keeps the draw function for the renderer. */
public final class DrawBehindElement extends ModifierNodeElement {
    public final Object onDraw;

    public DrawBehindElement(Object onDraw) {
        this.onDraw = onDraw;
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
        return other instanceof DrawBehindElement e && Objects.equals(onDraw, e.onDraw);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(onDraw);
    }

    public static final class Node extends LayoutModifierNode {
        /**
         * Replaced on every update; read it through element() to get the current draw function.
         */
        DrawBehindElement element;

        Node(DrawBehindElement element) {
            this.element = element;
        }

        public DrawBehindElement element() {
            return element;
        }
    }
}
