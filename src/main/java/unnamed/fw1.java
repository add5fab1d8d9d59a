package unnamed;

/** Kotlin's exhaustive-when failure under a short name. */
public final class fw1 {
    private fw1() {
    }

    public static void c() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
