/*
 * Throwing helpers declared void, so neither ever returns normally.
 */
package unnamed;

/** Failure helpers: fail for a broken reflective call, e for an empty collection's missing element. */
public final class Assert {
    private Assert() {
    }

    /** Throws a RuntimeException whose message is prefix followed by subject, caused by cause. */
    public static void fail(String prefix, Object subject, Throwable cause) {
        // The message is plain concatenation: prefix "Cannot call " with subject foo gives "Cannot
        // call foo".
        throw new RuntimeException(prefix + subject, cause);
    }

    /** Throws NoSuchElementException with message. */
    public static void e(String message) {
        // The message passes through unchanged.
        throw new java.util.NoSuchElementException(message);
    }
}
