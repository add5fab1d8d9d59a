/*
 * Returns Unit after two steps on each call: it sets the dialog state to false, then asks the nav
 * controller's navigation state to open "settings" with no options.
 */
package unnamed;

/** The toolbar's settings button: closes the open menu dialog and opens the "settings" graph. */
public final class SettingsClickAction implements Action {
    private final NavController navController;
    private final MutableState dialogState;
    private final byte kind;

    public SettingsClickAction(NavController navController, MutableState dialogState, byte kind) {
        this.navController = navController;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The dialog is marked closed before navigation starts, so both changes come from the same
        // click.
        dialogState.setValue(Boolean.FALSE);
        navController.navState().navigate("settings", null);
        return Unit.INSTANCE;
    }
}
