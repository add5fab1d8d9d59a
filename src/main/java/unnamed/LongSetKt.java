/*
 * The class holds one static field, set once when the class initializes.
 */
package unnamed;

public abstract class LongSetKt {
    public static final long[] a;

    static {
        // The object is built only for its constructor's effects; a is a shared empty array.
        new MutableLongSet(0);
        a = new long[0];
    }
}
