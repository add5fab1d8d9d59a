/*
 * Compares two objects for equality, treating two nulls as equal.
 */
package unnamed;

import java.util.Objects;

/** Kotlin's Intrinsics.areEqual. */
public final class ObjectOps {
    private ObjectOps() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Both null gives true; a single null gives false, and otherwise first.equals(second)
        // decides.
        return Objects.equals(first, second);
    }
}
