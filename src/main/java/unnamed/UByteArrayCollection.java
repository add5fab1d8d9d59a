/*
 * Presents a byte array as a read-only Collection of UByte values. Queries read storage directly:
 * size and isEmpty use its length, contains and containsAll look up each UByte's data byte in it,
 * and iteration goes through ByteIterator. Every mutating method throws
 * UnsupportedOperationException, and both toArray forms delegate to ArrayToArrayHelper over this
 * collection.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UByteArrayCollection implements Collection, ReadOnlyCollection {

    /**
     * Backing bytes, held as passed to the constructor, so the collection reflects any later
     * writes to this array.
     */
    public final byte[] storage;

    @Override
    public final boolean add(Object p0) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection p0) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // A null argument throws NullPointerException before any lookup.
        collection.getClass();
        Iterable elements = (Iterable) collection;
        // An empty argument is contained trivially. Otherwise, any element that is not a UByte, or
        // whose byte is absent, returns false. Example: over bytes 1 and 2, a collection holding
        // UByte 2 and the Integer 2 gives false.
        if (!((Collection) elements).isEmpty()) {
            for (Object element : elements) {
                if (element instanceof UByte) {
                    byte data = ((UByte) element).data;
                    if (ArrayOps.containsByte(this.storage, data)) {
                        continue;
                    }
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        return new ByteIterator(this.storage, (byte) 4);
    }

    @Override
    public final boolean remove(Object p0) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection p0) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection p0) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // A null target array throws NullPointerException here rather than inside the helper.
        array.getClass();
        return ArrayToArrayHelper.toTypedArray(this, array);
    }

    @Override
    public final Object[] toArray() {
        return ArrayToArrayHelper.toObjectArray(this);
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof UByteArrayCollection) {
            byte[] otherStorage = ((UByteArrayCollection) other).storage;
            if (this.storage.equals(otherStorage)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is computed from the array's contents, element by element.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final String toString() {
        return "UByteArray(storage=" + Arrays.toString(this.storage) + ")";
    }

    public UByteArrayCollection(byte[] storage) {
        this.storage = storage;
    }

    @Override
    public final boolean contains(Object element) {
        // Only UByte elements can match; a plain Byte or Integer with the same numeric value
        // returns false.
        if (!(element instanceof UByte)) {
            return false;
        }
        byte data = ((UByte) element).data;
        return ArrayOps.containsByte(this.storage, data);
    }
}
