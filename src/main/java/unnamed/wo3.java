package unnamed;

/** Result helpers under a short name: a is Kotlin's Result.exceptionOrNull. */
public final class wo3 {
    private wo3() {
    }

    public static Throwable a(Object result) {
        return Results.exceptionOf(result);
    }
}
