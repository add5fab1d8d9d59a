/*
 * One class serves two composable blocks, chosen by kind, which share three untyped fields. Kind
 * 16 holds a title, a summary and a click action, and recomposes UiHelpers.SettingItem with its
 * stored changed flags. Every other kind is treated as the settings menu item and casts the fields
 * to a nav controller and two state boxes. Clicking that item closes the menu before it navigates
 * to the "settings" route.
 */
package unnamed;

/**
 * Composable blocks of UiHelpers by kind: 16 restarts SettingItem; 8 is the kiosk menu's
 * SETTINGS item, which opens the settings screens.
 */
public final class SelectorLambda implements Function2 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int changed;
    private final byte kind;

    public SelectorLambda(String title, String summary, Action0 onClick, int changed, byte kind) {
        this.first = title;
        this.second = summary;
        this.third = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    public SelectorLambda(AppNavController navController, MutableStateBox buttonVisible, MutableStateBox menuOpen, byte kind) {
        this.first = navController;
        this.second = buttonVisible;
        this.third = menuOpen;
        this.changed = 0;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (kind == 16) {
            UiHelpers.SettingItem((String) first, (String) second, (Action0) third, (UiComposer) composer,
                    Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        // Any kind other than 16 lands here, so the fields must have come from the navigation
        // constructor or these casts fail.
        AppNavController navController = (AppNavController) first;
        MutableStateBox menuOpen = (MutableStateBox) third;
        KioskMenu.item(ToolbarAction.SETTINGS, true, (MutableStateBox) second, new KioskMenu.Click(() -> {
            menuOpen.setValue(Boolean.FALSE);
            navController.state.navigate("settings", null);
        }, null, null), KioskMenu.ICON_SETTINGS, composer, flags);
        return Unit.INSTANCE;
    }
}
