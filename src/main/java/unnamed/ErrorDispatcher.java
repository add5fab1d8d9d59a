/*
 * Handles one event: only an ErrorEvent has an effect, failing the given promise with that event's
 * cause.
 */
package unnamed;

/** Dispatches an event on the executor's event loop. */
public final class ErrorDispatcher {
    private ErrorDispatcher() {
    }

    /** An error event fails the request's promise with its cause. */
    public static void dispatch(DispatchTarget target, int type, Object event, DispatchRequest request,
            DispatchPromise promise, LoopExecutor executor) {
        // Any other event, including null, is ignored. Target, type, request and executor are
        // never read.
        if (event instanceof ErrorEvent) {
            promise.tryFailure(((ErrorEvent) event).cause);
        }
    }
}
