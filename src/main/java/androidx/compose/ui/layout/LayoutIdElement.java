/*
 * Element holding a layout id, equal to another by the id's value, with nulls equal. Its node
 * exposes the id through element, which update replaces in place. LayoutIdKt.getLayoutId finds the
 * node when it walks a layout node's modifier chain.
 */
package androidx.compose.ui.layout;

import java.util.Objects;

import unnamed.LayoutModifierNode;
import unnamed.ModifierNode;
import unnamed.ModifierNodeElement;

/** layoutId: tags a layout node so that its parent's measure policy can tell its children apart. */
public final class LayoutIdElement extends ModifierNodeElement {
    public final Object layoutId;

    public LayoutIdElement(Object layoutId) {
        this.layoutId = layoutId;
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
        return other instanceof LayoutIdElement e && Objects.equals(layoutId, e.layoutId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(layoutId);
    }

    static final class Node extends LayoutModifierNode {
        /**
         * Read directly by getLayoutId in this package; there is no accessor.
         */
        LayoutIdElement element;

        Node(LayoutIdElement element) {
            this.element = element;
        }
    }
}
