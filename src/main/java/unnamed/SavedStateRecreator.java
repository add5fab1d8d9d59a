/*
 * Class with a public no-argument constructor, so it can be created by name. onRecreated receives
 * the owner and does nothing.
 */
package unnamed;

/**
 * A class named in the saved-state restarter's list ("classes_to_restore"): built again with its
 * no-argument constructor after the owner is recreated, then told the owner. The saved-state
 * handles it stands for are kept by nobody in this app, so it has nothing to reattach.
 */
public class SavedStateRecreator {
    public SavedStateRecreator() {
    }

    public void onRecreated(Object owner) {
    }
}
