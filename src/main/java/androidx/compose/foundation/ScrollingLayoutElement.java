/*
 * Wraps a single scroll state in an element. Two elements are equal exactly when their states are,
 * and update points the existing node at the new element.
 */
package androidx.compose.foundation;

import java.util.Objects;

import unnamed.ModifierNode;
import unnamed.ModifierNodeElement;

/**
 * Stand-in for Compose's scrolling layout element (outside code): it lays its content out at the
 * scroll state's offset. The stand-in renderer does not measure, so the node keeps the state.
 */
public final class ScrollingLayoutElement extends ModifierNodeElement {
    public final Object state;

    public ScrollingLayoutElement(Object state) {
        this.state = state;
    }

    @Override
    public ModifierNode create() {
        return new Node(this);
    }

    /**
     * The node is kept rather than recreated; only its element reference changes.
     */
    @Override
    public void update(ModifierNode node) {
        ((Node) node).element = this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScrollingLayoutElement e && Objects.equals(state, e.state);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null state, which matches equals treating two null states
        // as equal.
        return Objects.hashCode(state);
    }

    static final class Node extends unnamed.LayoutModifierNode {
        ScrollingLayoutElement element;

        Node(ScrollingLayoutElement element) {
            this.element = element;
        }
    }
}
