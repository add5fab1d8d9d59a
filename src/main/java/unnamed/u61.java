package unnamed;

/** Static helpers under a short name. Coroutine part: N is Kotlin's Result.throwOnFailure. */
public final class u61 {
    private u61() {
    }

    // Throws the failure a frame was resumed with; a value passes.
    public static void N(Object result) {
        Results.throwOnFailure(result);
    }
}
