/*
 * Static helper whose only method always throws NoWhenBranchMatchedException.
 */
package unnamed;

/** Kotlin's exhaustive-when failure. */
public final class NoWhenBranch {
    private NoWhenBranch() {
    }

    public static void c() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
