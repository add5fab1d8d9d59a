package unnamed;

/** Starting a coroutine through its dispatcher (kotlinx's startCoroutineCancellable). */
public final class ArrayToArrayHelper {
    private ArrayToArrayHelper() {
    }

    public static void startCancellable(Object block, Object receiver, Continuation completion) {
        Continuation body;
        try {
            body = ComposeUtils2.createCoroutine(receiver, completion, block);
        } catch (Throwable failure) {
            completion.resumeWith(kotlin.ResultKt.createFailure(failure));
            throw failure;
        }
        resumeCancellable(body);
    }

    // Resumes a created coroutine with Unit on its dispatcher; a failure to dispatch fails it.
    public static void resumeCancellable(Continuation body) {
        try {
            ComposeUtils2.intercepted(body).resumeWith(Unit.INSTANCE);
        } catch (Throwable failure) {
            body.resumeWith(kotlin.ResultKt.createFailure(failure));
            throw failure;
        }
    }
}
