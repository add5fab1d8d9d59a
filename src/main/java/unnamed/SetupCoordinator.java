/*
 * Single-method callback that receives a popped back-stack entry, a save-state flag and the saved
 * states.
 */
package unnamed;

/**
 * The navigation controller's pop step as a navigator's pop callback calls it
 * (popEntryFromBackStack: the popped entry, whether to save its state, the saved states).
 */
public interface SetupCoordinator {
    void apply(ComponentScope entry, boolean saveState, AppSetupConfig savedStates);
}
