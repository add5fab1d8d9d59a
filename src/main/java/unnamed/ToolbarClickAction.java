/*
 * One action class serves two menu items, chosen by kind: kind 1 navigates home, and any other
 * kind reloads. Both paths end in KioskMenu.afterAction, which decides whether the menu closes.
 */
package unnamed;

/**
 * The click of the kiosk menu's HOME (kind 1: loads the home URL) and REFRESH (kind 0: loads the
 * current URL again, the home URL when there is none) items; then the menu closes unless the
 * menu flag keeps it open.
 */
public final class ToolbarClickAction implements Action {
    private final CallbackConsumer onNavigate;
    private final SystemSettingsStore store;
    private final ConfigSource config;
    private final ObservableState menuFlag;
    private final ObservableState menuOpen;
    private final byte kind;

    public ToolbarClickAction(CallbackConsumer onNavigate, SystemSettingsStore store, ConfigSource config, ObservableState menuFlag,
            ObservableState menuOpen, byte kind) {
        this.onNavigate = onNavigate;
        this.store = store;
        this.config = config;
        this.menuFlag = menuFlag;
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            // As the remote home command: clear_history_on_home empties the history first.
            if (config.isClearOnHome()) {
                // The history is emptied before the home load starts.
                store.reset();
            }
            onNavigate.invoke(config.getHomeUrl());
        } else if (config.isReloadEnabled()) {
            String current = store.getCurrentUrl();
            // A null or empty current URL falls back to the home URL. For example, with no page
            // loaded yet, a refresh goes home.
            onNavigate.invoke(current != null && !current.isEmpty() ? current : config.getHomeUrl());
        }
        // Both states are cast to MutableStateBox, so the ObservableState values passed to the
        // constructor must be mutable boxes.
        KioskMenu.afterAction((MutableStateBox) menuFlag, (MutableStateBox) menuOpen);
        return Unit.INSTANCE;
    }
}
