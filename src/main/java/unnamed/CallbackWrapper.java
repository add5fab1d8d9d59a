/*
 * Passes at most one terminal event to the delegate; completion, error and dispose all set the
 * same flag.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

/** The flow between a completable MQTT action and its observer: disposing it stops further calls. */
public final class CallbackWrapper implements Disposable {
    public final SubscriptionCallback delegate;
    private volatile boolean disposed;

    public CallbackWrapper(SubscriptionCallback delegate) {
        this.delegate = delegate;
    }

    /** The action finished; the observer hears it unless the flow was disposed. */
    public void onComplete() {
        if (!disposed) {
            disposed = true;
            delegate.onComplete();
        }
    }

    public void onError(Throwable error) {
        // An error after completion or disposal is dropped, not rethrown.
        if (!disposed) {
            disposed = true;
            delegate.onError(error);
        }
    }

    @Override
    public void dispose() {
        // Only blocks later events; it does not call the delegate or stop the action.
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
