/*
 * Collects static throw helpers. None of them returns normally except noWhenBranchMatched, whose
 * effect is that of TypedDispatcher.unreachable.
 */
package unnamed;

/** Kotlin's throw helpers under the name these callers use. */
public final class Errors {
    private Errors() {
    }

    /** A {@code when} matched no branch (Kotlin's NoWhenBranchMatchedException). */
    public static void noWhenBranchMatched() {
        // Delegates to TypedDispatcher.unreachable instead of throwing here.
        TypedDispatcher.unreachable();
    }

    /** Kotlin's require(false) { message }. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Kotlin's check(false) { message } / error(message). */
    public static void illegalState(String message) {
        // illegalState and checkFailed both throw IllegalStateException with the message, so they
        // differ only in name.
        throw new IllegalStateException(message);
    }

    /** check(false) with message. */
    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    /** first { } that matched nothing (NoSuchElementException with message). */
    public static void fail(String message) {
        // Throws NoSuchElementException, not an illegal-state exception, so callers catching
        // IllegalStateException miss it.
        throw new java.util.NoSuchElementException(message);
    }
}
