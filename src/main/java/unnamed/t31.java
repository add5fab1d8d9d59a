/*
 * Adapters from short names to state creation, changed-flag updates and settings-screen pieces.
 * Each method forwards its arguments and casts the composer or nav controller to the type its
 * target takes.
 */
package unnamed;

/** mutableStateOf under a short name (see Bits). */
public final class t31 {
    private t31() {
    }

    public static MutableStateAlias K(Object value) {
        return Bits.mutableStateOf(value);
    }

    /** updateChangedFlags under a short name (see ComposeInternals). */
    public static int O(int flags) {
        return ComposeInternals.updateChangedFlags(flags);
    }

    /** A whole-number settings row (see StateSupport.numberSetting). */
    public static void i(String title, String summary, String label, int value, String key, boolean restricted,
            Integer min, Integer max, Object leading, UnaryFunction onChange, Object keyboard, ComposerBase composer, int changed,
            int changed1, int defaults) {
        // StateSupport.INSTANCE is passed as the receiver first, then the arguments in their given
        // order; min and max are boxed Integers and may be null.
        EnvironmentUtilsRowsKt.numberSetting(StateSupport.INSTANCE, title, summary, label, value, key, restricted, min, max, leading,
                onChange, keyboard, composer, changed, changed1, defaults);
    }

    /** A settings screen's title bar with a back button (see ScreenParts.screenTitleBar). */
    public static void n(NavControllerBase navController, String title, boolean hideBack, Object modifier, Object navigationIcon, Object actions,
            ComposerBase composer, int changed, int defaults) {
        // A nav controller that isn't an AppNavController fails here with ClassCastException.
        ScreenParts.screenTitleBar((AppNavController) navController, title, hideBack, modifier, navigationIcon, actions,
                (UiComposer) composer, changed, defaults);
    }

    /** A settings screen's footer, back to the settings list (see ScreenParts.navigationFooter). */
    public static void e(NavControllerBase navController, ComposerBase composer, int changed) {
        ScreenParts.navigationFooter((AppNavController) navController, (UiComposer) composer, changed);
    }

    /** A gap between the Connection screen's rows (see SettingsGap). */
    public static void g(int changed, ComposerBase composer) {
        // Emits one spacer per call; h does exactly the same.
        SettingsGap.spacer(composer);
    }

    /** A gap between the Connection screen's rows (see SettingsGap). */
    public static void h(int changed, ComposerBase composer) {
        SettingsGap.spacer(composer);
    }

    /** value.sp as a packed TextUnit (see Bits.sp). */
    public static long D(int value) {
        // Packs value as an sp TextUnit: 16 gives 16.sp.
        return Bits.sp(value);
    }
}
