/*
 * Throws IllegalStateException for a failed internal check; report never returns normally.
 */
package unnamed;

/** Internal consistency checks. */
public final class Assertions {
    private Assertions() {
    }

    /** Reports a broken internal invariant by throwing IllegalStateException. */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
