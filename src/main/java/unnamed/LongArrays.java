/*
 * A zero-length array has no elements to change, so every user can share this one instance.
 */
package unnamed;

/** Shared empty long array (the scatter collections' empty metadata). */
public final class LongArrays {
    public static final long[] EMPTY = new long[0];

    private LongArrays() {
    }
}
