/*
 * Element carrying a layer block, compared by the block's identity. A new lambda instance makes an
 * unequal element even if it does the same work, while reusing one instance keeps elements equal.
 * The node holds the current element, which update replaces in place, for whatever draws the
 * layer.
 */
package androidx.compose.ui.graphics;

import unnamed.LayoutModifierNode;
import unnamed.ModifierNode;
import unnamed.ModifierNodeElement;
import unnamed.UnaryFunction;

/**
 * Modifier.graphicsLayer(block): the block sets the layer's scale, alpha and the like on a layer
 * scope each time the layer is drawn; drawing is the stand-in renderer's, so the node keeps the
 * block for it.
 */
public final class BlockGraphicsLayerElement extends ModifierNodeElement {
    public final UnaryFunction layerBlock;

    public BlockGraphicsLayerElement(UnaryFunction layerBlock) {
        this.layerBlock = layerBlock;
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
        // Reference comparison pairs with the identity hash below, so equals and hashCode agree.
        return other instanceof BlockGraphicsLayerElement e && layerBlock == e.layerBlock;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(layerBlock);
    }

    public static final class Node extends LayoutModifierNode {
        /**
         * Replaced on every update, so element() always returns the block from the latest
         * composition.
         */
        BlockGraphicsLayerElement element;

        Node(BlockGraphicsLayerElement element) {
            this.element = element;
        }

        public BlockGraphicsLayerElement element() {
            return element;
        }
    }
}
