package unnamed;

import java.util.Iterator;

/** An iterator of boxed ints (Kotlin's IntIterator). */
public interface IntValueIterator extends Iterator<Integer> {
}
