package unnamed;

/** Obfuscated name of Kotlin's precondition helpers. */
public final class wp {
    private wp() {
    }

    /** A failed require: throws IllegalArgumentException with message. */
    public static void q(String message) {
        throw new IllegalArgumentException(message);
    }
}
