/*
 * Fixed set of layer values held in a modifier element, equal to another element only when all
 * five values match. The shape uses its own equals, and two null shapes count as equal. The node
 * keeps the latest element, which update swaps in without creating a new node.
 */
package androidx.compose.ui.graphics;

import java.util.Objects;

import unnamed.LayoutModifierNode;
import unnamed.ModifierNode;
import unnamed.ModifierNodeElement;

/**
 * A graphics layer on a node: scale, alpha, the clip shape (null for the node's rectangle) and
 * whether it clips. Drawing is the stand-in renderer's, so the node keeps the values for it.
 */
public final class GraphicsLayerElement extends ModifierNodeElement {
    public final float scaleX;
    public final float scaleY;
    public final float alpha;
    public final Object shape;
    public final boolean clip;

    public GraphicsLayerElement(float scaleX, float scaleY, float alpha, Object shape, boolean clip) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
        this.shape = shape;
        this.clip = clip;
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
        return other instanceof GraphicsLayerElement e && scaleX == e.scaleX && scaleY == e.scaleY && alpha == e.alpha
                && Objects.equals(shape, e.shape) && clip == e.clip;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the floats and the boolean and combines all five fields in
        // declaration order.
        return Objects.hash(scaleX, scaleY, alpha, shape, clip);
    }

    public static final class Node extends LayoutModifierNode {
        /**
         * Replaced on every update; element() returns the values from the latest composition.
         */
        GraphicsLayerElement element;

        Node(GraphicsLayerElement element) {
            this.element = element;
        }

        public GraphicsLayerElement element() {
            return element;
        }
    }
}
