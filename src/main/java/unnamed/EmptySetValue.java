/*
 * A set with no elements: its iterator is always empty and its size 0, so AbstractSet makes it
 * equal to any empty set, and adding throws UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** The shared empty read-only set (Kotlin's EmptySet). */
public final class EmptySetValue extends AbstractSet<Object> {
    public static final EmptySetValue INSTANCE = new EmptySetValue();

    private EmptySetValue() {
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
