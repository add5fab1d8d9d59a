/*
 * A single sequence whose iterator never yields an item; hasNext is false from the first call.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

/** The sequence with no items (the Kotlin library's EmptySequence). */
public enum EmptyTraversable implements Traversable {
    INSTANCE;

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }
}
