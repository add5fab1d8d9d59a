package unnamed;

/** The error an exhaustive when raises when no branch matches. */
public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noMatch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        noMatch();
    }
}
