/*
 * Two-argument callback that draws one screen chosen by the stored opcode. When invoked, it treats
 * the first argument as the Composer, ignores the second, and passes the stored NavController and
 * a changed-flags value to the chosen screen function. It always returns Unit, so callers cannot
 * tell which screen ran.
 */
package unnamed;

public final class OpcodeBiFunction
        implements Function2 {
    /**
     * Fixed at construction; it selects the branch taken by every invoke call on this instance.
     */
    public final byte opcode;
    public final NavController target;

    public OpcodeBiFunction(NavController target, int v, byte b) {
        this.opcode = b;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.opcode;
        Unit un = Unit.INSTANCE;
        NavController navController = this.target;
        Composer composer = (Composer) obj;
        // Computed once per call and passed unchanged to whichever screen runs.
        int variableBits = Bits.updateChangedFlags(1);
        // Opcodes 0 through 28 each select one screen function, and every other byte value goes to
        // the default branch.
        switch (b) {
            case 0:
                ActivityLauncher.Screen(navController, composer, variableBits);
                break;
            case 1:
                PainterResolver.Screen(navController, composer, variableBits);
                break;
            case 2:
                // This opcode needs the target to be a NavHostControllerRef; any other
                // NavController type fails the cast with ClassCastException.
                EnvironmentUtils.SettingsScreenContent((NavHostControllerRef) navController, composer, variableBits);
                break;
            case 3:
                NotificationUtils.Screen(navController, composer, variableBits);
                break;
            case 4:
                ActionButton.Screen(navController, composer, variableBits);
                break;
            case 5:
                StringChecks.Screen(navController, composer, variableBits);
                break;
            case 6:
                NavigationHelper.WebViewNavigationItem(navController, composer, variableBits);
                break;
            case 7:
                ComposeUtils.SettingsSection(navController, composer, variableBits);
                break;
            case 8:
                ScheduleScreens.Screen(navController, composer, variableBits);
                break;
            case 9:
                // Opcodes 9 and 10 both render WebViewSettingsScreen with the same arguments.
                LifecycleScopes.WebViewSettingsScreen(navController, composer, variableBits);
                break;
            case 10:
                LifecycleScopes.WebViewSettingsScreen(navController, composer, variableBits);
                break;
            case 11:
                IntentExtras.SettingsSection(navController, composer, variableBits);
                break;
            case 12:
                HandleFailure.logListScreen(navController, composer, variableBits);
                break;
            case 13:
                ComposeUtils2.SettingsPage(navController, composer, variableBits);
                break;
            case 14:
                IndexBuilder.Screen(navController, composer, variableBits);
                break;
            case 15:
                Bits.Screen(navController, composer, variableBits);
                break;
            case 16:
                UiHelpers.SettingsHome(navController, composer, variableBits);
                break;
            case 17:
                PainterResolver.Section(navController, composer, variableBits);
                break;
            case 18:
                // Like opcode 2, this needs a NavHostControllerRef target, or the cast throws.
                EnvironmentUtils.MqttTopicsSection((NavHostControllerRef) navController, composer, variableBits);
                break;
            case 19:
                NotificationUtils.Section(navController, composer, variableBits);
                break;
            case 20:
                ActionButton.Section(navController, composer, variableBits);
                break;
            case 21:
                StringChecks.Section(navController, composer, variableBits);
                break;
            case 22:
                NavigationHelper.WebViewScreenContent(navController, composer, variableBits);
                break;
            case 23:
                ComposeUtils.LogListScreen(navController, composer, variableBits);
                break;
            case 24:
                ScheduleScreens.Section(navController, composer, variableBits);
                break;
            case 25:
                LifecycleScopes.WebViewSettingsPanel(navController, composer, variableBits);
                break;
            case 26:
                IntentExtras.SettingsFooter(navController, composer, variableBits);
                break;
            case 27:
                HandleFailure.fileListScreen(navController, composer, variableBits);
                break;
            case 28:
                ComposeUtils2.SettingsScreen(navController, composer, variableBits);
                break;
            default:
                // Any opcode above 28 or below 0 lands here, so 29 and -1 both render
                // IndexBuilder.Section.
                IndexBuilder.Section(navController, composer, variableBits);
                break;
        }
        // Unit is returned whatever branch ran.
        return un;
    }
}
