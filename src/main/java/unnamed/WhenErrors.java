/*
 * Every method ends in noMatch, which always throws Kotlin's NoWhenBranchMatchedException; the
 * other three only forward to it, so none returns normally.
 */
package unnamed;

/** The error an exhaustive when raises when no branch matches. */
public final class WhenErrors {
    /**
     * Private so that only the static methods are used.
     */
    private WhenErrors() {
    }

    public static void noMatch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        noMatch();
    }

    /** A when over a closed set reached no branch (see noWhenBranchMatched). */
    public static void noBranchMatched() {
        noWhenBranchMatched();
    }

    /** Another name for noWhenBranchMatched. */
    public static void noBranch() {
        noWhenBranchMatched();
    }
}
