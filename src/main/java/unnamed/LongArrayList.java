/*
 * The fields are public and the class adds nothing, so callers grow content and update size
 * themselves; size starts at 0.
 */
package unnamed;

/** A growable list of longs: content holds the elements in [0, size). */
public final class LongArrayList {
    public long[] content;
    public int size;

    public LongArrayList(int initialCapacity) {
        this.content = new long[initialCapacity];
    }
}
