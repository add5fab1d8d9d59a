/*
 * Compares two possibly null values without throwing.
 */
package unnamed;

/** Null-safe equality as the value classes' equals call it (Kotlin's Intrinsics.areEqual). */
public final class TraversalBuilder {
    private TraversalBuilder() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal. A null and a non-null are not. Otherwise first's equals decides, so
        // any asymmetry in that equals carries through.
        return first == null ? second == null : first.equals(second);
    }
}
