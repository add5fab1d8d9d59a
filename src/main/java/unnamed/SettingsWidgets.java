/*
 * Static pass-throughs that give the settings-screen widgets the names their callers use. Each
 * method hands its arguments straight to one implementation in TextSettings, LazyListKt,
 * AppearanceRows or ErrorHandler and returns whatever that returns. No state is kept here, and no
 * call order is needed beyond what those targets require.
 */
package unnamed;

/** A name of LazyColumn's file (see LazyListKt). */
public class SettingsWidgets extends LazyListKt {
    SettingsWidgets() {
    }

    /** A text settings row (see TextSettings.textSetting). */
    public static void textSetting(String title, String summary, String label, String value, boolean multiline, Object modifier,
            String key, boolean restricted, Object leading, Object filter, Object supportingText, CallbackConsumer onChange,
            Object onSave, boolean password, Object labelFor, Object trailing, Object placeholder, Object keyboard,
            ComposeContext composer, int changed, int changed1, int defaults) {
        // Arguments go through in the order received, including the trailing changed, changed1 and
        // defaults bitmasks, so those masks must describe this same parameter list; nothing is
        // checked or adapted here.
        TextSettings.textSetting(title, summary, label, value, multiline, modifier, key, restricted, leading, filter, supportingText,
                onChange, onSave, password, labelFor, trailing, placeholder, keyboard, composer, changed, changed1, defaults);
    }

    /** rememberScrollState() (see TextSettings.rememberScroll). */
    public static MutableState rememberScrollState(ComposeContext composer) {
        // Returns TextSettings.rememberScroll's result unchanged; the composer is the only input.
        return TextSettings.rememberScroll(composer);
    }

    /** Modifier.verticalScroll (see TextSettings.verticalScroll). */
    public static UiModifier verticalScroll(ModifierBase modifier, Object state) {
        return TextSettings.verticalScroll(modifier, state);
    }

    /** The files list: a LazyColumn whose content fills one row per file (see lazyColumn). */
    public static void fileBrowser(int changed, int defaults, Object overscroll, Object verticalArrangement, Object horizontalAlignment,
            ComposeContext composer, Object flingBehavior, Object content, Object state, Object modifier, Object contentPadding,
            boolean reverseLayout) {
        // lazyColumn is inherited from LazyListKt; all twelve arguments, bitmasks first, pass
        // through unchanged in the order received.
        lazyColumn(changed, defaults, overscroll, verticalArrangement, horizontalAlignment, composer, flingBehavior, content, state,
                modifier, contentPadding, reverseLayout);
    }

    /** The appearance screen's kiosk menu position row (see AppearanceRows.menuAnchor). */
    public static void appearanceSettingItem(int changed, ComposeContext composer) {
        // Only the bitmask and the composer are forwarded; the row takes no other input here.
        AppearanceRows.menuAnchor(changed, composer);
    }

    /** The text settings row (ErrorHandler.textFieldSetting) under the name the Kotlin screens call it by. */
    @SuppressWarnings("rawtypes")
    public static void textField(String title, String summary, String label, String value, boolean multiline, Object modifier,
            String key, boolean restricted, Object leading, kotlin.jvm.functions.Function1 filter, String supportingText,
            kotlin.jvm.functions.Function1 onChange, BiCallback onSave, boolean password, Object labelFor, Object trailing,
            String placeholder, Object keyboard, ComposeContext composer, int changed, int changed1, int defaults) {
        // Each Object parameter is cast to the type ErrorHandler.textFieldSetting declares at that
        // position, so a caller passing another type there gets a ClassCastException at this call;
        // null passes every cast.
        ErrorHandler.textFieldSetting(title, summary, label, value, multiline, (ModifierBase) modifier, key, restricted,
                (kotlin.jvm.functions.Function1<?, ?>) leading, filter, supportingText, onChange, (Function2<?, ?, ?>) onSave, password,
                (kotlin.jvm.functions.Function1<?, ?>) labelFor, (KeyboardConfig) trailing, placeholder, (ComposableContent) keyboard,
                (UiComposer) composer, changed, changed1, defaults);
    }
}
