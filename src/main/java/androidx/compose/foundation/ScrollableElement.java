/*
 * Keeps a scrollable modifier's state, orientation and two flags in an element whose node is
 * reused. Update swaps in the new element, and equality and hash cover all four fields.
 */
package androidx.compose.foundation;

import java.util.Objects;

import unnamed.ModifierNode;
import unnamed.ModifierNodeElement;

/**
 * scrollable: the scroll state and its orientation. Scrolling itself comes from pointer input
 * and layout, which the stand-in renderer does not do, so the node only keeps the element.
 */
public final class ScrollableElement extends ModifierNodeElement {
    public final Object state;
    public final Object orientation;
    public final boolean enabled;
    public final boolean reverseDirection;

    public ScrollableElement(Object state, Object orientation, boolean enabled, boolean reverseDirection) {
        this.state = state;
        this.orientation = orientation;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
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
        // The primitive flags are compared first and cheaply; state and orientation go through
        // Objects.equals, so nulls compare without throwing.
        return other instanceof ScrollableElement e && enabled == e.enabled && reverseDirection == e.reverseDirection
                && Objects.equals(state, e.state) && Objects.equals(orientation, e.orientation);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the booleans and combines the same four fields equals uses, so equal
        // elements always hash alike.
        return Objects.hash(state, orientation, enabled, reverseDirection);
    }

    static final class Node extends unnamed.LayoutModifierNode {
        ScrollableElement element;

        Node(ScrollableElement element) {
            this.element = element;
        }
    }
}
