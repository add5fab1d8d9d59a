/*
 * Holds a single static helper that always throws IllegalStateException with the given message, so
 * a call never returns.
 */
package unnamed;

/** Precondition failures under the name the sp conversion uses. */
public final class Preconditions4 {
    private Preconditions4() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
