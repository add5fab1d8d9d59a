/*
 * Builds one ToolbarActionComposable from its arguments and forwards every invoke to it, returning
 * its result. The three state boxes are cast to ObservableState, so each MutableStateBox passed in
 * must also be one or construction throws ClassCastException.
 */
package unnamed;

/**
 * The kiosk menu's HOME (kind 0) and REFRESH (kind 1) items: ToolbarActionComposable's items,
 * enabled while the buttons are visible.
 */
public final class HomeLambda implements Function2 {
    private final ToolbarActionComposable item;

    public HomeLambda(CallbackConsumer onNavigate, SystemSettingsStore store, ConfigSource config, MutableStateBox buttonVisible,
            MutableStateBox menuFlag, MutableStateBox menuOpen, byte kind) {
        this.item = new ToolbarActionComposable(onNavigate, store, config, (ObservableState) buttonVisible, (ObservableState) menuFlag,
                (ObservableState) menuOpen, kind);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return item.invoke(composer, changed);
    }
}
