/*
 * Wraps each element with its position, starting from 0.
 */
package unnamed;

import java.util.Iterator;

/** Yields delegate's elements as IndexedValues, counting from 0 (Kotlin's IndexingIterator). */
public class TypedIteratorAdapter implements Iterator {
    public final Iterator delegate;
    private int index;

    public TypedIteratorAdapter(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        // The index is taken and advanced before delegate.next is called.
        int i = index++;
        // After 2^31 elements the index wraps to Integer.MIN_VALUE, which is caught here as a
        // negative number.
        if (i < 0) {
            throw new ArithmeticException("Index overflow has happened.");
        }
        return new IndexedValue(i, delegate.next());
    }
}
