/*
 * Lets subclasses yield unboxed ints through nextInt; next is final and always boxes that same
 * value for Iterator callers.
 */
package unnamed;

import java.util.Iterator;

/** An iterator over primitive ints that boxes each value for the Iterator interface. */
public abstract class BoxingIterator implements Iterator<Integer> {
    public abstract int nextInt();

    @Override
    public final Integer next() {
        return nextInt();
    }
}
