/*
 * Captures a dispatch's target, error, request, promise and executor so that run can replay it
 * later as ErrorDispatcher.dispatch with type 2. The kind argument is accepted but not stored.
 */
package unnamed;

/** Runs an error dispatch on the executor's event loop (FutureCompletionListener kind 2). */
public final class ErrorDispatchTask implements Runnable {
    final DispatchTarget target;
    final ErrorEvent error;
    final DispatchRequest request;
    final DispatchPromise promise;
    final LoopExecutor executor;

    public ErrorDispatchTask(DispatchTarget target, ErrorEvent error, DispatchRequest request,
            DispatchPromise promise, LoopExecutor executor, byte kind) {
        // kind: the library's merged task kind for this dispatch (3); this class is that one kind
        this.target = target;
        this.error = error;
        this.request = request;
        this.promise = promise;
        this.executor = executor;
    }

    @Override
    public void run() {
        // Type 2 is passed as a constant. ErrorDispatcher.dispatch reads only the event and the
        // promise.
        ErrorDispatcher.dispatch(target, 2, error, request, promise, executor);
    }
}
