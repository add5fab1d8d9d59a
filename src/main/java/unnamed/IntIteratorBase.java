/*
 * Lets subclasses supply only nextInt and hasNext. next autoboxes each nextInt result, so callers
 * of Iterator<Integer> receive boxed values.
 */
package unnamed;

import java.util.Iterator;

/** An iterator over ints (Kotlin's IntIterator): next boxes nextInt. */
public abstract class IntIteratorBase implements Iterator<Integer> {
    public abstract int nextInt();

    @Override
    public Integer next() {
        return nextInt();
    }
}
