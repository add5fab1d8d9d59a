package unnamed;

/**
 * Restart block of a settings screen, called with the composer and the changed flags; kind 16 is
 * the settings home screen (the same table as OpcodeBiFunction).
 */
public final class ScreenRestart implements Function2 {
    public final AppNavController navController;
    public final int changed;
    public final byte kind;

    public ScreenRestart(AppNavController navController, int changed, byte kind) {
        this.navController = navController;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        UiHelpers.SettingsHomeScreen(navController, (UiComposer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
