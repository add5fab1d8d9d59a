/*
 * Forwards two-argument equality to Equality.isEqual and adds no logic of its own.
 */
package unnamed;

/** Null-safe equality (ObjectsCompat.equals), as Equality.isEqual answers it. */
public final class EqualityCompat {
    private EqualityCompat() {
    }

    public static boolean isEqual(Object first, Object second) {
        return Equality.isEqual(first, second);
    }
}
