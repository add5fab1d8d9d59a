/*
 * Gives switches one place to fail: unexpected always throws IllegalStateException, so code after
 * a call to it never runs.
 */
package unnamed;

/** Failures for a switch that met a value it has no branch for (Kotlin's NoWhenBranchMatchedException). */
public final class BranchErrors {
    private BranchErrors() {
    }

    public static void unexpected() {
        throw new IllegalStateException("No branch matched");
    }
}
