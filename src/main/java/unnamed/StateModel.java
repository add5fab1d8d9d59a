/*
 * Passes the handle to SavedStateHandleHolder and adds nothing of its own.
 */
package unnamed;

/** A view model that keeps the saved-state handle it was created with. */
public final class StateModel extends SavedStateHandleHolder {
    public StateModel(SavedStateHandleData handle) {
        super(handle);
    }
}
