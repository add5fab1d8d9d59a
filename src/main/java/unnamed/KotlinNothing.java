/*
 * Gives Java callers a statement to place after a Nothing-returning call. fail always throws
 * KotlinNothingValueException.
 */
package unnamed;

/** Reached after a call that returns Kotlin's Nothing, which never returns normally. */
public final class KotlinNothing {
    private KotlinNothing() {
    }

    public static void fail() {
        throw new kotlin.KotlinNothingValueException();
    }
}
