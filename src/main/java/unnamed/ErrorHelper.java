/*
 * fail always throws IllegalArgumentException with the given message, so it never returns.
 */
package unnamed;

/** Throws the IllegalArgumentException of a failed requirement (Kotlin's require). */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
