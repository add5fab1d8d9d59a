/*
 * Presents one of two backing stores as a java.util.List, chosen by the kind byte: 0 means an
 * ArrayStore and any other value a MutableNodeVector. Each method reads kind, casts delegate to
 * the matching type, and then either forwards the call or does the array work itself. A delegate
 * of the wrong type therefore fails with ClassCastException on first use. Iterators, list
 * iterators and sublists are ListCursor and ListSlice objects over this adapter that carry the
 * same kind, so their reads and writes come back through these methods.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ListAdapter2 implements List, ListMarker {
    /**
     * 0 selects the ArrayStore branch in every switch; every other value falls to default and the
     * MutableNodeVector branch.
     */
    public final byte kind;
    public final Object delegate;

    @Override
    public final void add(int index, Object element) {
        byte b = this.kind;
        Object delegate = this.delegate;
        switch (b) {
            case 0:
                ArrayStore store = (ArrayStore) delegate;
                // An index equal to size is accepted and appends. Anything outside 0..size goes to
                // the store's out-of-bounds helper.
                if (index < 0 || index > store.size) {
                    store.throwIndexOutOfBounds(index);
                    throw null;
                }
                int newSize = store.size + 1;
                Object[] elements = store.elements;
                if (elements.length < newSize) {
                    store.ensureCapacity(newSize, elements);
                }
                // elements is read again because ensureCapacity may have put a larger array into
                // the store.
                Object[] grown = store.elements;
                int size = store.size;
                // Shifts the tail right by one: with size 3, inserting at 1 moves slots 1..2 to
                // 2..3 before slot 1 is written. Appending skips the shift.
                if (index != size) {
                    ByteArrays.copyRange(grown, grown, index + 1, index, size);
                }
                grown[index] = element;
                store.size++;
                return;
            default:
                ((MutableNodeVector) delegate).insert(index, element);
                return;
        }
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        byte b = this.kind;
        Object delegate = this.delegate;
        switch (b) {
            case 0:
                elements.getClass();
                ArrayStore store = (ArrayStore) delegate;
                if (index < 0 || index > store.size) {
                    store.throwIndexOutOfBounds(index);
                    throw null;
                }
                boolean changed = false;
                // An empty collection returns false without touching the store or its capacity.
                if (!elements.isEmpty()) {
                    int newSize = store.size + elements.size();
                    Object[] current = store.elements;
                    if (current.length < newSize) {
                        store.ensureCapacity(newSize, current);
                    }
                    Object[] grown = store.elements;
                    if (index != store.size) {
                        // Opens a gap of elements.size() slots. Inserting [x, y] at 1 into [a, b]
                        // moves b to slot 3, then x and y land in slots 1 and 2, and size becomes
                        // 4.
                        ByteArrays.copyRange(grown, grown, index + elements.size(), index, store.size);
                    }
                    int offset = 0;
                    for (Object obj : elements) {
                        int position = offset;
                        offset++;
                        // offset can only go negative through int overflow, which is reported
                        // through the list factory.
                        if (position < 0) {
                            ListFactory.throwIndexOverflow();
                            throw null;
                        }
                        grown[position + index] = obj;
                    }
                    store.size += elements.size();
                    changed = true;
                }
                return changed;
            default:
                return ((MutableNodeVector) delegate).insertAll(index, elements);
        }
    }

    @Override
    public final void clear() {
        byte b = this.kind;
        Object delegate = this.delegate;
        switch (b) {
            case 0:
                ((ArrayStore) delegate).clear();
                return;
            default:
                ((MutableNodeVector) delegate).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object element) {
        byte b = this.kind;
        Object delegate = this.delegate;
        switch (b) {
            case 0:
                // Membership is a linear search through the store's indexOf.
                return ((ArrayStore) delegate).indexOf(element) >= 0;
            default:
                return ((MutableNodeVector) delegate).contains(element);
        }
    }

    @Override
    public final boolean containsAll(Collection elements) {
        byte b = this.kind;
        Object delegate = this.delegate;
        switch (b) {
            case 0:
                elements.getClass();
                ArrayStore store = (ArrayStore) delegate;
                // Each element is searched for separately, so the cost grows with the product of
                // both sizes. An empty argument returns true.
                for (Object element : elements) {
                    if (store.indexOf(element) < 0) return false;
                }
                return true;
            default:
                MutableNodeVector vector = (MutableNodeVector) delegate;
                for (Object element : elements) {
                    if (!vector.contains(element)) return false;
                }
                return true;
        }
    }

    @Override
    public final Object get(int index) {
        byte b = this.kind;
        Object delegate = this.delegate;
        switch (b) {
            case 0:
                // Bounds are checked against this adapter's size. For the vector, this check is
                // the only guard, because content is indexed directly.
                ListIndices.checkElementIndex(index, this);
                return ((ArrayStore) delegate).get(index);
            default:
                MutableIndices.checkElementIndex(index, this);
                return ((MutableNodeVector) delegate).content[index];
        }
    }

    @Override
    public final int indexOf(Object element) {
        byte b = this.kind;
        Object delegate = this.delegate;
        switch (b) {
            case 0:
                return ((ArrayStore) delegate).indexOf(element);
            default:
                return ((MutableNodeVector) delegate).indexOf(element);
        }
    }

    @Override
    public final boolean isEmpty() {
        byte b = this.kind;
        Object delegate = this.delegate;
        switch (b) {
            case 0:
                return ((ArrayStore) delegate).isEmpty();
            default:
                return ((MutableNodeVector) delegate).size == 0;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // Starts at position 0; the kind byte tells the cursor which branch it belongs to.
                return new ListCursor(this, 0, (byte) 0);
            default:
                return new ListCursor(this, 0, (byte) 1);
        }
    }

    @Override
    public final int lastIndexOf(Object element) {
        byte b = this.kind;
        Object delegate = this.delegate;
        switch (b) {
            case 0:
                ArrayStore store = (ArrayStore) delegate;
                Object[] elements = store.elements;
                // Scans from the last slot down, so the highest matching index is returned. A null
                // argument matches only null slots; otherwise element.equals is called on each
                // slot, so the argument's equals decides. The vector branch uses
                // Equality.objectEquals instead.
                int i = store.size - 1;
                if (element == null) {
                    while (-1 < i) {
                        int candidate = i;
                        i--;
                        if (elements[candidate] != null) {
                            continue;
                        }
                        return candidate;
                    }
                    return -1;
                }
                while (true) {
                    if (-1 < i) {
                        int candidate = i;
                        i--;
                        if (element.equals(elements[candidate])) {
                            return candidate;
                        }
                    } else {
                        return -1;
                    }
                }
            default:
                MutableNodeVector vector = (MutableNodeVector) delegate;
                for (int j = vector.size - 1; j >= 0; j--) {
                    int candidate = j;
                    if (Equality.objectEquals(element, vector.content[candidate])) {
                        return candidate;
                    }
                }
                return -1;
        }
    }

    @Override
    public final ListIterator listIterator() {
        switch (this.kind) {
            case 0:
                return new ListCursor(this, 0, (byte) 0);
            default:
                return new ListCursor(this, 0, (byte) 1);
        }
    }

    @Override
    public final Object remove(int index) {
        byte b = this.kind;
        Object delegate = this.delegate;
        switch (b) {
            case 0:
                ListIndices.checkElementIndex(index, this);
                // Both branches check the index before delegating, so an index outside 0..size-1
                // throws from the index helpers.
                return ((ArrayStore) delegate).removeAt(index);
            default:
                MutableIndices.checkElementIndex(index, this);
                return ((MutableNodeVector) delegate).removeAt(index);
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        byte b = this.kind;
        Object delegate = this.delegate;
        switch (b) {
            case 0:
                elements.getClass();
                ArrayStore store = (ArrayStore) delegate;
                int oldSize = store.size;
                // removeValue is called once for each element of the argument, and the result is
                // whether the size changed. An argument whose elements are all absent therefore
                // returns false.
                for (Object element : (Iterable) elements) {
                    store.removeValue(element);
                }
                return oldSize != store.size;
            default:
                MutableNodeVector vector = (MutableNodeVector) delegate;
                // An empty argument returns false before any work is done.
                if (elements.isEmpty()) {
                    return false;
                }
                int oldSize2 = vector.size;
                for (Object element2 : elements) {
                    vector.remove(element2);
                }
                return oldSize2 != vector.size;
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        byte b = this.kind;
        Object delegate = this.delegate;
        switch (b) {
            case 0:
                elements.getClass();
                ArrayStore store = (ArrayStore) delegate;
                int oldSize = store.size;
                Object[] items = store.elements;
                // Walks from the end so that removing a slot does not shift slots still to be
                // visited: retaining {a} in [a, b, c] removes c at 2, then b at 1. An empty
                // argument removes everything.
                for (int i = oldSize - 1; -1 < i; i--) {
                    int position = i;
                    if (!elements.contains(items[position])) {
                        store.removeAt(position);
                    }
                }
                return oldSize != store.size;
            default:
                MutableNodeVector vector = (MutableNodeVector) delegate;
                int oldSize2 = vector.size;
                for (int j = oldSize2 - 1; -1 < j; j--) {
                    int position = j;
                    if (!elements.contains(vector.content[position])) {
                        vector.removeAt(position);
                    }
                }
                return oldSize2 != vector.size;
        }
    }

    @Override
    public final Object set(int index, Object element) {
        byte b = this.kind;
        Object delegate = this.delegate;
        switch (b) {
            case 0:
                ListIndices.checkElementIndex(index, this);
                ArrayStore store = (ArrayStore) delegate;
                // The store's own bound check also runs, and any index at or past size throws
                // there. The old value is returned and size is unchanged.
                if (index < 0 || index >= store.size) {
                    store.throwElementIndexOutOfBounds(index);
                    throw null;
                }
                Object[] elements = store.elements;
                Object oldValue = elements[index];
                elements[index] = element;
                return oldValue;
            default:
                MutableIndices.checkElementIndex(index, this);
                // The vector's content array is written in place after the index check.
                Object[] vectorElements = ((MutableNodeVector) delegate).content;
                Object oldValue2 = vectorElements[index];
                vectorElements[index] = element;
                return oldValue2;
        }
    }

    @Override
    public final int size() {
        byte b = this.kind;
        Object delegate = this.delegate;
        switch (b) {
            case 0:
                return ((ArrayStore) delegate).size;
            default:
                return ((MutableNodeVector) delegate).size;
        }
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        byte b = this.kind;
        switch (b) {
            case 0:
                // The range is validated first; the slice is then built over this adapter and the
                // two bounds.
                ListIndices.checkRangeIndex(fromIndex, toIndex, this);
                return new ListSlice(this, fromIndex, toIndex, (byte) 0);
            default:
                MutableIndices.checkRangeIndex(fromIndex, toIndex, this);
                return new ListSlice(this, fromIndex, toIndex, (byte) 1);
        }
    }

    @Override
    public final boolean add(Object element) {
        byte b = this.kind;
        Object delegate = this.delegate;
        switch (b) {
            case 0:
                ((ArrayStore) delegate).add(element);
                return true;
            default:
                ((MutableNodeVector) delegate).add(element);
                return true;
        }
    }

    @Override
    public final boolean addAll(Collection elements) {
        byte b = this.kind;
        Object delegate = this.delegate;
        switch (b) {
            case 0:
                elements.getClass();
                ArrayStore store = (ArrayStore) delegate;
                int oldSize = store.size;
                // Appends elements one at a time and reports whether the store's size changed.
                for (Object element : (Iterable) elements) {
                    store.add(element);
                }
                return oldSize != store.size;
            default:
                MutableNodeVector vector = (MutableNodeVector) delegate;
                // Appends by inserting at the current end of the vector.
                return vector.insertAll(vector.size, elements);
        }
    }

    @Override
    public final Object[] toArray(Object[] array) {
        byte b = this.kind;
        switch (b) {
            case 0:
                array.getClass();
                // Only the ArrayStore branch checks array for null up front; both branches build
                // the result from this list through the shared helper.
                return ArrayToArrayHelper.toTypedArray(this, array);
            default:
                return ArrayToArrayHelper.toTypedArray(this, array);
        }
    }

    @Override
    public final Object[] toArray() {
        byte b = this.kind;
        switch (b) {
            case 0:
                return ArrayToArrayHelper.toObjectArray(this);
            default:
                return ArrayToArrayHelper.toObjectArray(this);
        }
    }

    @Override
    public final ListIterator listIterator(int index) {
        byte b = this.kind;
        switch (b) {
            case 0:
                return new ListCursor(this, index, (byte) 0);
            default:
                return new ListCursor(this, index, (byte) 1);
        }
    }

    /**
     * Neither argument is checked, and both fields are final, so the pairing is fixed for the
     * adapter's lifetime.
     */
    public ListAdapter2(Object obj, byte b) {
        this.kind = b;
        this.delegate = obj;
    }

    @Override
    public final boolean remove(Object element) {
        byte b = this.kind;
        Object delegate = this.delegate;
        switch (b) {
            case 0:
                // Both branches return the delegate's own result for the removal of a single
                // value.
                return ((ArrayStore) delegate).removeValue(element);
            default:
                return ((MutableNodeVector) delegate).remove(element);
        }
    }
}
