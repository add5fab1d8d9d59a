/*
 * withContext is passed through with raw types. block must already be a Kotlin suspend Function2,
 * and the answer is COROUTINE_SUSPENDED or the block's result.
 */
package unnamed;

/** Coroutine builders under the name FilterListWorker uses. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** Runs block in context and suspends the caller until it is done (kotlinx's withContext). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object withContext(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block,
            kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }
}
