package unnamed;

/** State helpers and the settings home screen's bars and main section. */
public final class StateUtils {
    private StateUtils() {
    }

    /** mutableStateOf(value) for a flag. */
    public static MutableStateBox mutableFlag(Boolean value) {
        return Bits.mutableStateOf(value);
    }

    /** Sets a flag state. */
    public static void setFlag(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(value);
    }

    /** rememberUpdatedState(value). */
    public static MutableStateBox rememberUpdated(Object value, UiComposer composer) {
        return StateHelpers.rememberState(value, composer);
    }

    /** The screen's top bar: back (unless hidden), the title and the actions. */
    public static void topBar(AppNavController navController, String title, boolean hideBack, Object modifier, Object navigationIcon,
            Object actions, UiComposer composer, int changed, int defaults) {
        ScreenParts.screenTitleBar(navController, title, hideBack, modifier, navigationIcon, actions, composer, changed, defaults);
    }

    /** The settings home screen's main section. */
    public static void mainSection(int changed, UiComposer composer) {
        SettingsHome.section(SettingsHome.MAIN, -1826316511, composer);
    }

    /** The settings home screen's bottom bar: a button back to the kiosk page. */
    public static void bottomBar(AppNavController navController, UiComposer composer, int changed) {
        Composer c = (Composer) composer;
        Action toKiosk = new Action() {
            @Override
            public Object invoke() {
                navController.state.popTo("webview");
                return Unit.INSTANCE;
            }
        };
        SettingRows.textButton(c, -1826316512, UiKit.stringResource(2131624331, composer), toKiosk);
    }
}
