/*
 * Forwards to WhenErrors.noWhenBranchMatched and adds nothing.
 */
package unnamed;

/** Kotlin's when-exhaustiveness failure under the name these lambdas use (see WhenErrors). */
public final class Exceptions {
    private Exceptions() {
    }

    public static void noWhenBranchMatched() {
        WhenErrors.noWhenBranchMatched();
    }
}
