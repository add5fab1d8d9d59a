/*
 * View model subclass whose only job is to keep a handle object fixed at construction.
 */
package unnamed;

/** The view model that keeps a back-stack entry's SavedStateHandle. */
public class SavedStateHandleHolder extends ViewModelBase {
    public final Object handle;

    public SavedStateHandleHolder(Object handle) {
        this.handle = handle;
    }
}
