/*
 * Throwing helpers for require and check failures, which give inlined call sites a single call to
 * make.
 */
package unnamed;

/** The throws behind Kotlin's require/check as inlined code calls them. */
public final class InlineChecks {
    private InlineChecks() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        // Delegates to illegalArgument, so the exception and message are the same.
        illegalArgument(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** checkNotNull's failure: the value was null. */
    public static void illegalStateNullable(String message) {
        // Throws the same exception type as illegalState.
        throw new IllegalStateException(message);
    }
}
