/*
 * A no-argument click action: it sets the menu's open state to false, then asks the navigator's
 * controller for the "settings" route with no options.
 */
package unnamed;

/**
 * The click of the kiosk menu's SETTINGS item (kind 2): closes the menu whose open state it holds
 * and opens the "settings" graph on the navigator.
 */
public final class MenuCloseAction implements Action {
    public final Navigator navigator;
    public final MutableValue menuOpen;
    public final byte kind;

    public MenuCloseAction(Navigator navigator, MutableValue menuOpen, byte kind) {
        this.navigator = navigator;
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The menu is closed before navigating, in that order, within the same call.
        menuOpen.setValue(Boolean.FALSE);
        navigator.getController().navigate("settings", null);
        return Unit.INSTANCE;
    }
}
