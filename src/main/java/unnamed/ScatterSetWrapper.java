/*
 * Adapts a MutableScatterSet to java.util.Set by handing size and contains to it and iterating its
 * backing array; AbstractSet derives the other queries from these. Neither add nor iterator
 * removal is overridden, so both throw UnsupportedOperationException and the view is read-only.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** A scatter set (MutableScatterSet) seen as a java.util.Set (ScatterSetWrapper); f is the set itself. */
public final class ScatterSetWrapper extends AbstractSet<Object> {
    public final MutableScatterSet f;

    public ScatterSetWrapper(MutableScatterSet set) {
        this.f = set;
    }

    @Override
    public int size() {
        return f.size();
    }

    @Override
    public boolean contains(Object o) {
        return f.contains(o);
    }

    @Override
    public Iterator<Object> iterator() {
        return new Iterator<Object>() {
            private int index;

            @Override
            public boolean hasNext() {
                // Size is read on every check, so the bound follows the set's current size rather
                // than a snapshot.
                return index < f.size();
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return f.b[index++];
            }
        };
    }
}
