/*
 * Stores longs boxed in a HashSet whose starting capacity is checked before the set is built.
 */
package unnamed;

import java.util.HashSet;

/** A mutable set of longs (androidx.collection's MutableLongSet). */
public final class MutableLongSet {
    final HashSet<Long> elements;

    public MutableLongSet(int initialCapacity) {
        // Zero passes; only a negative capacity throws IllegalArgumentException.
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("Capacity must be a positive value.");
        }
        this.elements = new HashSet<>(initialCapacity);
    }
}
