/*
 * Holds a single static helper that always throws IllegalArgumentException carrying the given
 * message unchanged.
 */
package unnamed;

/** Kotlin's require failure: throws IllegalArgumentException with the message. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
