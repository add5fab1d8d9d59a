/*
 * Throws IllegalArgumentException with the given message for a failed require.
 */
package unnamed;

/** Kotlin's require(...) failure: an IllegalArgumentException with the message. */
public final class InputChecks {
    private InputChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
