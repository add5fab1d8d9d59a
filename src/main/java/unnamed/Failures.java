package unnamed;

/** Failures that the code raises where no branch may be reached. */
public final class Failures {
    private Failures() {
    }

    /** A when/switch over an enum met a value it has no branch for. */
    public static void throwNoBranch() {
        throw new IllegalStateException("No branch matched");
    }
}
