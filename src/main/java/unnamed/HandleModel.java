/*
 * Passes the saved-state handle unchanged to its holder base class and adds nothing of its own.
 */
package unnamed;

/** A view model that keeps the saved-state handle it was created with. */
public final class HandleModel extends SavedStateHandleHolder {
    public HandleModel(SavedStateHandleData handle) {
        super(handle);
    }
}
