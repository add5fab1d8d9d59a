/*
 * Modifier element that creates and updates the node tying a layout to a requester. Equality and
 * hash both use the requester's identity. Two elements holding the same requester object therefore
 * compare equal, and a different requester makes update move the node over to it.
 */
package androidx.compose.foundation.relocation;

import unnamed.EventDispatcher;
import unnamed.ModifierNode;
import unnamed.ModifierNodeElement;

/** The bringIntoViewRequester modifier: its node joins the requester (EventDispatcher) while attached. */
public final class BringIntoViewRequesterElement extends ModifierNodeElement {
    public final EventDispatcher requester;

    public BringIntoViewRequesterElement(EventDispatcher requester) {
        this.requester = requester;
    }

    @Override
    public ModifierNode create() {
        return new BringIntoViewRequesterNode(requester);
    }

    @Override
    public void update(ModifierNode node) {
        ((BringIntoViewRequesterNode) node).setRequester(requester);
    }

    @Override
    public boolean equals(Object other) {
        // Reference comparison pairs with the identity hash below, keeping equals and hashCode
        // consistent.
        return other instanceof BringIntoViewRequesterElement e && e.requester == requester;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(requester);
    }
}
