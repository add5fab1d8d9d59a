package unnamed;

import io.reactivex.disposables.Disposable;

/** A disposable task that the list form of CompositeDisposable holds and disposes when it removes it. */
public interface DisposableTask extends Disposable {
}
