/*
 * a only forwards its argument to Results.exceptionOf and returns what that gives.
 */
package unnamed;

/** Result helpers: a is Kotlin's Result.exceptionOrNull. */
public final class ResultExceptions {
    private ResultExceptions() {
    }

    public static Throwable a(Object result) {
        return Results.exceptionOf(result);
    }
}
