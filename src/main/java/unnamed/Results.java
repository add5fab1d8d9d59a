/*
 * Recognises three failure carriers: Kotlin's Result.Failure, the coroutine CompletedExceptionally
 * and ResultFailure. It either extracts their throwable, converts them into Kotlin's failure form,
 * or rethrows. Anything else is a success value and passes through unchanged.
 */
package unnamed;

/**
 * Result values passed to resumeWith: a plain value is a success, Kotlin's Result.Failure a
 * failure. A CompletedExceptionally state (FailedResult) also counts as a failure.
 */
public final class Results {
    private Results() {
    }

    /**
     * Tests each carrier in turn and returns the first match's throwable; null means success,
     * including a null result.
     */
    public static Throwable exceptionOf(Object result) {
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        if (result instanceof kotlinx.coroutines.CompletedExceptionally) {
            return ((kotlinx.coroutines.CompletedExceptionally) result).cause;
        }
        if (result instanceof ResultFailure) {
            return ((ResultFailure) result).exception;
        }
        return null;
    }

    // The Kotlin form of a result, so that Kotlin continuations see a failure as one.
    public static Object normalize(Object result) {
        // A Result.Failure needs no conversion and reaches the final return as it is.
        if (result instanceof kotlinx.coroutines.CompletedExceptionally) {
            return kotlin.ResultKt.createFailure(((kotlinx.coroutines.CompletedExceptionally) result).cause);
        }
        if (result instanceof ResultFailure) {
            return kotlin.ResultKt.createFailure(((ResultFailure) result).exception);
        }
        return result;
    }

    public static void throwOnFailure(Object result) {
        Throwable failure = exceptionOf(result);
        if (failure != null) {
            // Rethrown without wrapping, so the caller sees the original exception type even when
            // it is checked.
            throw Results.<RuntimeException>sneaky(failure);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable failure) throws T {
        throw (T) failure;
    }
}
