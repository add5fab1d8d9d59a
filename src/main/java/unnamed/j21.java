package unnamed;

/** Kotlin's Throwable.addSuppressed under a short name. */
public final class j21 {
    private j21() {
    }

    public static void s(Throwable error, Throwable suppressed) {
        if (error != suppressed) {
            error.addSuppressed(suppressed);
        }
    }
}
