package unnamed;

/** Kotlin's string comparisons under their short name. */
public final class ib4 {
    private ib4() {
    }

    /** String equality, null-safe, optionally ignoring case (Kotlin's String.equals(other, ignoreCase)). */
    public static boolean V(String first, String second, boolean ignoreCase) {
        if (first == null) {
            return second == null;
        }
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }
}
