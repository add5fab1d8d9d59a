/*
 * Composable lambda for the route: unless Compose lets it skip, it draws the settings section with
 * the stored navigation controller and changed bits 0.
 */
package unnamed;

/** The screen of the "settings/mqtt/connection" route: the MQTT connection settings. */
public final class ConnectionRouteContent implements Function2 {
    public final AppNavController navController;

    public ConnectionRouteContent(AppNavController navController) {
        this.navController = navController;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        UiComposer c = (UiComposer) composer;
        int dirty = ((Number) flags).intValue();
        // Bit 0 and the low two bits of the changed flags decide skipping, as in ConfirmContent.
        if (c.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            IntentExtras.SettingsSection(navController, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
