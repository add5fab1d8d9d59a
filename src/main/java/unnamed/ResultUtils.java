/*
 * Pulls the throwable out of a result object and can rethrow it unchecked. ResultFailure is
 * checked first; everything else falls through to Results.exceptionOf, and a null answer means
 * success.
 */
package unnamed;

/** Reads results that are either a value or a failure (ResultFailure or Kotlin's own). */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof ResultFailure) {
            return ((ResultFailure) result).exception;
        }
        return Results.exceptionOf(result);
    }

    /**
     * Same answer as exceptionOrNull; failureOf below is a further alias.
     */
    public static Throwable exceptionOf(Object result) {
        return exceptionOrNull(result);
    }

    public static Throwable failureOf(Object result) {
        return exceptionOrNull(result);
    }

    public static void throwOnFailure(Object result) {
        Throwable failure = exceptionOrNull(result);
        if (failure != null) {
            // The generic sneaky call lets a checked exception leave without a throws clause,
            // because the cast to T is erased at runtime.
            throw ResultUtils.<RuntimeException>sneaky(failure);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable failure) throws T {
        throw (T) failure;
    }
}
