/*
 * Static-only holder with a private constructor; throwIllegalState never returns normally and
 * always throws IllegalStateException with the given message.
 */
package unnamed;

/** Kotlin's check() failure as inlined code calls it. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
