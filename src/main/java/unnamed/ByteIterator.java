/*
 * Walks one of three sources, chosen by a kind code. count gives the length for that kind and next
 * returns the matching element. Every kind other than 1 and 4 counts as a single element, the
 * source itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A small iterator chosen by kind: 0 yields its one element, 1 the element names of a
 * SerialDescriptor, 4 the bytes of a byte[] as UByte.
 */
public final class ByteIterator implements Iterator {
    private final Object source;
    private final byte kind;
    private int index;

    public ByteIterator(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    /** The element names of descriptor. */
    public ByteIterator(SerialDescriptor descriptor) {
        this(descriptor, (byte) 1);
    }

    private int count() {
        switch (kind) {
            case 1:
                return ((SerialDescriptor) source).getElementsCount();
            case 4:
                return ((byte[]) source).length;
            default:
                return 1;
        }
    }

    @Override
    public boolean hasNext() {
        return index < count();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // index advances before the element is fetched. For a byte[] {1, 2}, two calls return
        // UByte wrappers of 1 and 2, and a third call throws NoSuchElementException.
        int i = index++;
        switch (kind) {
            case 1:
                return ((SerialDescriptor) source).getElementName(i);
            case 4:
                return new UByte(((byte[]) source)[i]);
            default:
                return source;
        }
    }
}
