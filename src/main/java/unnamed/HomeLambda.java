package unnamed;

/** The kiosk menu's HOME (kind 0: loads the home URL) and REFRESH (kind 1: loads the current URL again) items. */
public final class HomeLambda implements Function2 {
    private final CallbackConsumer onNavigate;
    private final SystemSettingsStore store;
    private final ConfigSource config;
    private final MutableStateBox buttonVisible;
    private final MutableStateBox menuFlag;
    private final MutableStateBox menuOpen;
    private final byte kind;

    public HomeLambda(CallbackConsumer onNavigate, SystemSettingsStore store, ConfigSource config, MutableStateBox buttonVisible,
            MutableStateBox menuFlag, MutableStateBox menuOpen, byte kind) {
        this.onNavigate = onNavigate;
        this.store = store;
        this.config = config;
        this.buttonVisible = buttonVisible;
        this.menuFlag = menuFlag;
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 0) {
            KioskMenu.item(ToolbarAction.HOME, config.getAllowGoHome(), buttonVisible,
                    new KioskMenu.Click(() -> onNavigate.invoke(config.getHomeUrl()), menuFlag, menuOpen), KioskMenu.ICON_HOME,
                    composer, changed);
        } else {
            KioskMenu.item(ToolbarAction.REFRESH, config.isReloadAllowed(), buttonVisible, new KioskMenu.Click(() -> {
                String current = store.getCurrentUrl();
                onNavigate.invoke(current != null ? current : config.getHomeUrl());
            }, menuFlag, menuOpen), KioskMenu.ICON_REFRESH, composer, changed);
        }
        return Unit.INSTANCE;
    }
}
