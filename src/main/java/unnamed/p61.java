package unnamed;

/** Pieces of the MQTT settings screens under a short name. */
public final class p61 {
    /** The MQTT routes the settings graph registers under "settings/mqtt", in the graph's order (UiHelpers.SettingsNavHost). */
    static final String[] MQTT_ROUTES = {"settings/mqtt/home-assistant", "settings/mqtt/connection", "settings/mqtt/will",
            "settings/mqtt/restrictions", "settings/mqtt/debug", "settings/mqtt/topics"};

    private p61() {
    }

    /** A gap between the Connection screen's rows (see SettingsGap). */
    public static void c(int changed, be0 composer) {
        SettingsGap.spacer(composer);
    }

    /**
     * The MQTT settings screen's body: a column of rows, one per MQTT route, each opening its
     * route; a row's title is the route's title string where the app has one, else the route
     * (as the settings home's rows do).
     */
    public static void l(Object modifier, be0 composer, int changed) {
        Composer c = (Composer) composer;
        NavController navController = NavLocals.controllerOf((NavHolder) c.consume(NavLocals.LOCAL));
        SettingRowLayout.container(c, -1171406357, modifier instanceof oe2 ? (oe2) modifier : null, () -> {
            for (String route : MQTT_ROUTES) {
                c.startReplaceGroup(route.hashCode());
                int title = titleRes(route);
                String text = title != 0 ? UiKit.stringResource(title, composer) : route;
                UiHelpers.SettingItem(text, route, new NavigateToRoute(navController, route, (byte) 2), (UiComposer) composer, 0);
                c.endGroup(false);
            }
        });
    }

    /** The title string of an MQTT route: Connection and Topics have one; else SettingsHome's. */
    private static int titleRes(String route) {
        switch (route) {
            case "settings/mqtt/connection":
                return 2131624548;
            case "settings/mqtt/topics":
                return 2131624568;
            default:
                return SettingsHome.titleRes(route);
        }
    }
}
