/*
 * Thin pass-throughs gathered in one place. Flag states are created and set through Bits and
 * MutableState. rememberUpdated delegates to StateHelpers. The top and bottom bars delegate to
 * ScreenParts with every argument unchanged. The main section composes nothing, so whatever slot
 * uses it stays empty.
 */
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
        // The boolean is boxed on the way into the generic setValue.
        state.setValue(value);
    }

    /** rememberUpdatedState(value). */
    public static MutableStateBox rememberUpdated(Object value, UiComposer composer) {
        return StateHelpers.rememberState(value, composer);
    }

    /** The screen's top bar: back (unless hidden), the title and the actions. */
    public static void topBar(AppNavController navController, String title, boolean hideBack, Object modifier, Object navigationIcon,
            Object actions, UiComposer composer, int changed, int defaults) {
        // Every argument, including the changed and defaults bit masks, is forwarded untouched.
        ScreenParts.screenTitleBar(navController, title, hideBack, modifier, navigationIcon, actions, composer, changed, defaults);
    }

    /** The event topic screen's second slot: empty, no other event row goes in it. */
    public static void mainSection(int changed, UiComposer composer) {
    }

    /** The event topic screen's footer: Done (see ScreenParts.navigationFooter). */
    public static void bottomBar(AppNavController navController, UiComposer composer, int changed) {
        // Arguments are forwarded unchanged.
        ScreenParts.navigationFooter(navController, composer, changed);
    }
}
