/*
 * Walks a KeyedEnum's elements through getElementAt, by index from 0 up to getElementsCount() - 1.
 * The count is read again on every hasNext, and next past the end throws NoSuchElementException.
 */
package unnamed;

/** The element descriptors of a KeyedEnum, in order (SerialDescriptor.elementDescriptors). */
public final class KeyedEnumIterator implements java.util.Iterator {
    private final KeyedEnum descriptor;
    private int index;

    public KeyedEnumIterator(KeyedEnum descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public boolean hasNext() {
        return index < descriptor.getElementsCount();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        return descriptor.getElementAt(index++);
    }
}
