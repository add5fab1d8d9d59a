/*
 * fail always throws IllegalArgumentException carrying the given message and never returns
 * normally.
 */
package unnamed;

/** The runtime's precondition failure (requirePrecondition's throw). */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
