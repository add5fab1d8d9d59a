/*
 * The array is stored as given, without a copy, so writes through storage are seen by whoever else
 * holds it.
 */
package unnamed;

/** Unsigned longs over a long array (Kotlin's ULongArray), as LongArrayBuilder builds them. */
public final class LongArrayView {
    public final long[] storage;

    public LongArrayView(long[] storage) {
        this.storage = storage;
    }
}
