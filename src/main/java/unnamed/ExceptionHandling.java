/*
 * Gives callers outside kotlinx one static entry point to its handleCoroutineException, with
 * arguments passed unchanged.
 */
package unnamed;

/** Hands an uncaught coroutine exception to the context's handler, else the thread's (kotlinx). */
public final class ExceptionHandling {
    private ExceptionHandling() {
    }

    public static void handleCoroutineException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
