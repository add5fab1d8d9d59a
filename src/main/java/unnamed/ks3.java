package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** A scatter set (hr2) seen as a java.util.Set (ScatterSetWrapper); f is the set itself. */
public final class ks3 extends AbstractSet<Object> {
    public final hr2 f;

    public ks3(hr2 set) {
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
