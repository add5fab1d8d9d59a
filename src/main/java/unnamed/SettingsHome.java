/*
 * Turns an array of route strings into clickable setting cards inside one composable group. Two
 * switch tables, titleRes and summaryRes, map each route to a string resource, with 0 meaning
 * none; callers then fall back to the raw route text. row wraps a single route in a one-element
 * section with its own group key. SettingsRouteRows also reads titleRes for its screen title bars,
 * so an entry added or removed here changes both the card and that screen's header.
 */
package unnamed;

/**
 * The settings list's rows (ComposeUtils.kt SettingsSection): one card per settings route, which opens that route.
 * A card's title and description are the route's title and summary strings where the app has them, else the route itself.
 */
final class SettingsHome {

    private SettingsHome() {
    }

    /**
     * The key marks the outer replace group, which holds every card. Sections composed side by
     * side need distinct keys so their groups stay apart.
     */
    static void section(String[] routes, int key, UiComposer composer) {
        composer.startReplaceGroup(key);
        // The nav controller is looked up once per composition from the composition local, and
        // every card's click action below captures it.
        NavController navController = NavLocals.controllerOf((NavHolder) composer.consume(NavLocals.LOCAL));
        for (String route : routes) {
            // Each card sits in its own replace group keyed by route.hashCode(), and every group
            // is closed by the endGroup before the loop moves on.
            composer.startReplaceGroup(route.hashCode());
            int title = titleRes(route);
            // A route missing from titleRes shows its own path as the title. For example,
            // "settings/mqtt/connection" has a summary string but no title entry, so its card is
            // titled with the raw route.
            String text = title != 0 ? UiKit.stringResource(title, composer) : route;
            // The action captures this iteration's route, so each card navigates to its own
            // destination when clicked.
            UiHelpers.SettingItem(text, summary(route, composer), new Action() {
                @Override
                public Object invoke() {
                    navController.state.navigate(route, null);
                    return Unit.INSTANCE;
                }
            }, composer, 0);
            composer.endGroup(false);
        }
        // This closes the outer group opened with key, after the last card, so the group contains
        // them all.
        composer.endGroup(false);
    }

    /** The title string of a route, 0 when there is none. */
    static int titleRes(String route) {
        // Routes match by exact string: a trailing slash or a different case falls through to
        // default and yields 0.
        switch (route) {
            case "settings/web-browsing":
                return 2131624551;
            case "settings/appearance":
                return 2131624506;
            case "settings/mqtt":
                return 2131624571;
            case "settings/about":
                return R.string.settings_about;
            case "settings/web-content":
                return R.string.settings_web_content;
            case "settings/web-engine":
                // The web engine's and more-actions' cards read the title their screens show.
                return R.string.web_view;
            case "settings/web-lifecycle":
                return R.string.settings_web_lifecycle;
            case "settings/device":
                return R.string.settings_device;
            case "settings/device/owner":
                return R.string.settings_device_owner;
            case "settings/js-script":
                return R.string.settings_js_script;
            case "settings/unifiedpush":
                return R.string.settings_unifiedpush;
            case "settings/more-actions":
                return R.string.overview;
            case "settings/web-browsing/site-permissions":
                return R.string.settings_site_permissions;
            case "settings/mqtt/home-assistant":
                return R.string.settings_home_assistant;
            case "settings/mqtt/will":
                return R.string.settings_mqtt_will;
            case "settings/mqtt/restrictions":
                return R.string.settings_mqtt_restrictions;
            case "settings/mqtt/debug":
                return R.string.log;
            // The four subscribe-topic routes share one title. summaryRes has none of them, so
            // each of their cards shows its raw route as the description, which tells them apart.
            case "settings/mqtt/topics/subscribe/response":
            case "settings/mqtt/topics/subscribe/command":
            case "settings/mqtt/topics/subscribe/settings":
            case "settings/mqtt/topics/subscribe/request":
                return R.string.subscribe;
            default:
                return 0;
        }
    }

    /** The description under a route's card: its summary string, else the route. */
    static String summary(String route, ComposeContext composer) {
        // This uses the same 0-means-none fallback as the title: "settings/about" gets its summary
        // string, while "settings/web-browsing/site-permissions" shows the route itself.
        int summary = summaryRes(route);
        return summary != 0 ? UiKit.stringResource(summary, composer) : route;
    }

    /** The summary string of a route's card, 0 when there is none. */
    private static int summaryRes(String route) {
        // This table covers some routes titleRes lacks (mqtt/connection, mqtt/topics) and lacks
        // some it has (site permissions, the subscribe topics), so title and description fall back
        // independently.
        switch (route) {
            case "settings/web-content":
                return R.string.settings_web_content_summary;
            case "settings/web-browsing":
                return R.string.settings_web_browsing_summary;
            case "settings/web-engine":
                return R.string.settings_web_engine_summary;
            case "settings/web-lifecycle":
                return R.string.settings_web_lifecycle_summary;
            case "settings/appearance":
                return R.string.settings_appearance_summary;
            case "settings/device":
                return R.string.settings_device_summary;
            case "settings/device/owner":
                return R.string.settings_device_owner_summary;
            case "settings/js-script":
                return R.string.settings_js_script_summary;
            case "settings/mqtt":
                return R.string.settings_mqtt_summary;
            case "settings/about":
                return R.string.settings_about_summary;
            case "settings/unifiedpush":
                return R.string.settings_unifiedpush_summary;
            case "settings/more-actions":
                return R.string.settings_more_actions_summary;
            case "settings/mqtt/home-assistant":
                return R.string.settings_home_assistant_summary;
            case "settings/mqtt/connection":
                return R.string.settings_mqtt_connection_summary;
            case "settings/mqtt/will":
                return R.string.settings_mqtt_will_summary;
            case "settings/mqtt/restrictions":
                return R.string.settings_mqtt_restrictions_summary;
            case "settings/mqtt/debug":
                return R.string.settings_mqtt_debug_summary;
            case "settings/mqtt/topics":
                return R.string.settings_mqtt_topics_summary;
            default:
                return 0;
        }
    }

    /** One route's card on its own (a row of the settings list). */
    static void row(String route, ComposeContext composer) {
        // XOR with a fixed nonzero constant gives the outer group a key that always differs from
        // the inner card group's plain route.hashCode(). The cast requires the caller's composer
        // to be a UiComposer.
        section(new String[]{route}, route.hashCode() ^ 0x5e771465, (UiComposer) composer);
    }
}
