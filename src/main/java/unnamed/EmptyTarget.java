/*
 * A single disposable that is always disposed: dispose does nothing and isDisposed always returns
 * true.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

/** The handle given to an observer that fails at once: there is nothing to dispose (RxJava's EmptyDisposable). */
public enum EmptyTarget implements Disposable {
    INSTANCE;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
