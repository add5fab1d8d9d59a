/*
 * Copies the first size slots at construction, so later writes to the source array do not show; a
 * size beyond the array's length pads with nulls.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;

/** An ItemList over a copy of the first size slots of an array. */
public final class ArrayItemList extends AbstractList implements ItemList {
    private final Object[] items;

    public ArrayItemList(Object[] slots, int size) {
        this.items = Arrays.copyOf(slots, size);
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    @Override
    public java.util.ListIterator listIterator() {
        // List iteration goes through an ItemIterator that wraps AbstractList's own iterator.
        return new ItemIterator(super.listIterator());
    }
}
