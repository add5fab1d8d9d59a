/*
 * A view model base whose clear runs at most once: it closes the closeables in impl, then calls
 * the overridable onCleared.
 */
package unnamed;

/**
 * Stand-in for AndroidX's ViewModel: state that outlives configuration changes, kept in a
 * ViewModelStoreEntry, which clears it (onCleared) when the store is cleared.
 */
public abstract class ViewModelBase {
    private boolean cleared;
    /** The closeables kept with this model, closed when it is cleared. */
    public final ViewModelImpl impl = new ViewModelImpl();

    protected void onCleared() {
    }

    /** Called once by the store that holds this model. */
    public final void clear() {
        if (!cleared) {
            // Set before closing, so a close that throws leaves the model marked cleared and
            // onCleared never runs.
            cleared = true;
            impl.clear();
            onCleared();
        }
    }
}
