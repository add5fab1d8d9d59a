/*
 * Base for elements defined only by the array data returns: equality, hash and toString all derive
 * from it. Update points the existing LayoutDataNode at the new element.
 */
package androidx.compose.foundation.layout;

import java.util.Arrays;

import unnamed.ModifierNode;
import unnamed.ModifierNodeElement;

/**
 * A layout modifier element that only carries data (size, padding, weight, alignment). The
 * renderer that would measure with it is a stand-in, so its node just keeps the element; elements
 * are equal when their data are.
 */
public abstract class DataElement extends ModifierNodeElement {
    protected abstract Object[] data();

    @Override
    public ModifierNode create() {
        return new LayoutDataNode(this);
    }

    @Override
    public void update(ModifierNode node) {
        ((LayoutDataNode) node).element = this;
    }

    @Override
    public boolean equals(Object other) {
        // Requiring the exact same class keeps, for example, an AlignElement and a
        // VerticalAlignElement with the same alignment unequal.
        return other != null && other.getClass() == getClass() && Arrays.equals(data(), ((DataElement) other).data());
    }

    @Override
    public int hashCode() {
        // Mixing in the class hash keeps same-data elements of different classes from landing on
        // one hash.
        return getClass().hashCode() * 31 + Arrays.hashCode(data());
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + Arrays.toString(data());
    }
}
