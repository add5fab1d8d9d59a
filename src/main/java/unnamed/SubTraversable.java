/*
 * Presents a window of another Traversable lazily: each iterator walks the source, discarding
 * items before start and stopping at end, without copying anything.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The items of source from position start up to, not including, end (the Kotlin library's SubSequence). */
public final class SubTraversable implements Traversable {
    public final Traversable source;
    public final int start;
    public final int end;

    public SubTraversable(Traversable source, int start, int end) {
        this.source = source;
        this.start = start;
        this.end = end;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            final Iterator it = source.iterator();
            // Counts every item taken from the source, skipped ones included. For example, with
            // start 1 and end 3 over a, b, c, d, it reads a, then yields b and c.
            int position;

            void skip() {
                while (position < start && it.hasNext()) {
                    it.next();
                    position++;
                }
            }

            @Override
            public boolean hasNext() {
                skip();
                return position < end && it.hasNext();
            }

            @Override
            public Object next() {
                skip();
                // next checks only end; if the source runs out first, the source iterator's own
                // next decides what happens, so call hasNext first.
                if (position >= end) {
                    throw new NoSuchElementException();
                }
                position++;
                return it.next();
            }
        };
    }
}
