/*
 * Stores a composable's arguments and its changed flags, so the composition can call the same
 * composable again.
 */
package unnamed;

/**
 * Restart blocks of the navigation composables, chosen by kind: 0 NavContent, 1 SettingsNavHost.
 * Each is called with the composer and the changed flags and runs its composable again.
 */
public final class NavRestart implements Function2 {
    public final AppNavController navController;
    public final ComposableBlock content;
    public final int changed;
    public final byte kind;

    public NavRestart(AppNavController navController, ComposableBlock content, int changed, byte kind) {
        this.navController = navController;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Bit 0 is added so the rerun executes instead of skipping, and Bits.updateChangedFlags
        // then adjusts the flags before they are passed on; for example, a stored changed of 0 is
        // passed on as updateChangedFlags(1).
        int updated = Bits.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                UiHelpers.NavContent(navController, content, (UiComposer) composer, updated);
                break;
            // Any kind other than 0 reruns SettingsNavHost.
            default:
                UiHelpers.SettingsNavHost(navController, content, (UiComposer) composer, updated);
                break;
        }
        return Unit.INSTANCE;
    }
}
