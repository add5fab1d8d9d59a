/*
 * Every method always throws and never returns. The void return lets a caller place a call where a
 * statement is expected, as with Kotlin functions that return Nothing.
 */
package unnamed;

/** Short name of Kotlin's precondition helpers. */
public final class wp {
    private wp() {
    }

    /** A failed require: throws IllegalArgumentException with message. */
    public static void q(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed require with a built message: throws IllegalArgumentException. */
    public static void i(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * A value taken for a thread-context element is not one: the cast of Kotlin's
     * ThreadContextElement fails.
     */
    public static void o() {
        // The message is fixed, so the caller supplies no detail about the value that failed the
        // cast.
        throw new ClassCastException("Not a kotlinx.coroutines.ThreadContextElement");
    }

    /** Kotlin's error(message): throws IllegalStateException. */
    public static void s(String message) {
        throw new IllegalStateException(message);
    }

    /** Reached after a call that never returns (Kotlin's KotlinNothingValueException). */
    public static void c() {
        throw new kotlin.KotlinNothingValueException();
    }
}
