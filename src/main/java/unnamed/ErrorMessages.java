/*
 * throwWithKey passes its three parts unchanged to Checks.illegalArgument and does nothing else. A
 * caller should therefore treat it as a throw point.
 */
package unnamed;

/** Throws for a misuse found at run time (Kotlin's require). */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    /** Throws IllegalArgumentException with prefix, key and suffix joined. */
    public static void throwWithKey(String prefix, Object key, String suffix) {
        Checks.illegalArgument(prefix, key, suffix);
    }
}
