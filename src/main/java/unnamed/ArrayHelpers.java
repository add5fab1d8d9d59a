/*
 * Forwards copyInto unchanged to ArrayOps; for example, start 1, end 3 and offset 0 copy source[1]
 * and source[2] into destination[0] and destination[1].
 */
package unnamed;

/** Kotlin's array copyInto under the name MultiValueMap calls it (see ArrayOps). */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    /** Copies source[start, end) into destination at destinationOffset. */
    public static Object[] copyInto(Object[] source, Object[] destination, int destinationOffset, int start, int end) {
        return ArrayOps.copyInto(source, destination, destinationOffset, start, end);
    }
}
