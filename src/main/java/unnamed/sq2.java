package unnamed;

import java.util.HashSet;

/** A mutable set of longs (androidx.collection's MutableLongSet) under its short name. */
public final class sq2 {
    final HashSet<Long> elements;

    public sq2(int initialCapacity) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("Capacity must be a positive value.");
        }
        this.elements = new HashSet<>(initialCapacity);
    }
}
