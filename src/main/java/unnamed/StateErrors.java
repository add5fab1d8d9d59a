/*
 * Static-only error helpers; failOnNullKey always throws IllegalArgumentException with a message
 * that names the key.
 */
package unnamed;

/** Errors raised while reading saved state. */
public final class StateErrors {
    private StateErrors() {
    }

    /** A key that a bundle contains maps to null where a value is required. */
    public static void failOnNullKey(String key) {
        // The key is quoted in the message; e.g. key x yields "No valid saved state was found for
        // the key 'x'" followed by the explanation.
        throw new IllegalArgumentException("No valid saved state was found for the key '" + key
                + "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.");
    }
}
