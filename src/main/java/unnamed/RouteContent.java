/*
 * Dispatches a settings-navigation composable by kind. Kind 11 is a restart block that reruns the
 * root with the force bit added. Every other kind first asks the composer whether to run and skips
 * the group if not, then calls the screen function that kind selects, falling back to
 * SettingsRouteRows for kinds without a screen of their own. The controller and composer are cast
 * to the types each screen function expects.
 */
package unnamed;

/**
 * Composable blocks of the settings navigation, taking the composer and the changed flags, chosen
 * by kind: kind 11 restarts SettingsRoot; every other kind is the screen of one settings route
 * (the route list in UiHelpers.SettingsNavHost names which). Routes whose screen the project has
 * (settings list, event topic, appearance, MQTT topics and will, MQTT and UnifiedPush logs, files,
 * web browsing, more actions, MQTT) call it; the rest list the rows of their route (SettingsRouteRows).
 */
public final class RouteContent implements Function2 {
    public final AppNavController navController;
    public final int changed;
    public final byte kind;

    /**
     * Uses changed 0, which only matters for kind 11.
     */
    public RouteContent(AppNavController navController, byte kind) {
        this(navController, 0, kind);
    }

    public RouteContent(AppNavController navController, int changed, byte kind) {
        this.navController = navController;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        UiComposer composer = (UiComposer) composerArg;
        // flags must be a Number; its low bits feed the skip check below.
        int dirty = ((Number) flags).intValue();
        // Kind 11 ignores flags and never skips; it reruns the root with changed | 1 so the root
        // recomposes.
        if (kind == 11) {
            UiHelpers.SettingsRoot(navController, composer, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        // A route's content skips when the composer says nothing changed.
        if (!composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The cast through Object compiles between unrelated types but throws ClassCastException
        // at runtime unless the controller is also a NavController.
        NavController nav = (NavController) (Object) navController;
        // The screens written in Kotlin name the controller and the composer by their own
        // synonyms (NavHostControllerRef, Navigator, ScreenNavigator; ComposerRef, ComposeContext).
        switch (kind) {
            case 24:
                ComposeUtilsKt.SettingsSection(nav, (ComposeContext) (Object) composer, 0);
                break;
            case 6:
                UiHelpers.SettingsHomeScreen(navController, composer, 0);
                break;
            case 23:
                EnvironmentUtils.SettingsScreenContent((NavHostControllerRef) (Object) nav, (Composer) (Object) composer, 0);
                break;
            case 4:
                EnvironmentUtils.MqttTopicsSection((NavHostControllerRef) (Object) nav, (Composer) (Object) composer, 0);
                break;
            case 1:
                NavigationHelper.WebViewScreenContent(navController, composer, 0);
                break;
            case 3:
                ErrorHandler.logListScreen(nav, composer, 0);
                break;
            case 16:
                ErrorHandler.fileListScreen(nav, composer, 0);
                break;
            case 17:
                RangeUtilsKt.BrowsingSettingsScreen(nav, (Composer) (Object) composer, 0);
                break;
            case 5:
                RangeUtilsKt.OverviewSettingsScreen(nav, (Composer) (Object) composer, 0);
                break;
            case 13:
                ComposeUtilsKt.LogListScreen(nav, (ComposeContext) (Object) composer, 0);
                break;
            case 28:
                IntentExtras.SettingsFooter(nav, composer, 0);
                break;
            case 21:
                // The filter lists under the content-blocking switch, titled with its label.
                StateUtils.topBar(navController, ResourceUtils.stringResource(R.string.restriction_web_content_enable_content_blocking, (ComposeContext) (Object) composer), false, null, null, null, composer, 0, 60);
                // The switch row is placed after the top bar and before the filter list content,
                // so it shows above the lists.
                RangeUtilsRowsKt.switchRow("web_content.enable_content_blocking",
                        R.string.restriction_web_content_enable_content_blocking, false, (Composer) (Object) composer);
                ContentBlockingScreen.Content(composer);
                break;
            default:
                // Any kind not matched above, unknown ones included, goes to SettingsRouteRows
                // together with the kind itself.
                SettingsRouteRows.Screen(kind, navController, (Composer) (Object) composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
