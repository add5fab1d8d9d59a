package unnamed;

/** Kotlin's throw helpers under the name these callers use. */
public final class Errors {
    private Errors() {
    }

    /** A {@code when} matched no branch (Kotlin's NoWhenBranchMatchedException). */
    public static void noWhenBranchMatched() {
        TypedDispatcher.unreachable();
    }
}
