/*
 * Forwards settings-row calls to ErrorHandler.textFieldSetting under other names and with looser
 * parameter types, and adds a remembered scroll state and a vertical scroll modifier. textSetting
 * funnels into textFieldSetting, which casts each Object to the type of its slot, so both names
 * reach the same row.
 */
package unnamed;

/**
 * Text settings rows under the names their callers use: the row is
 * ErrorHandler.textFieldSetting.
 */
public final class TextSettings {
    private TextSettings() {
    }

    /** ErrorHandler.textFieldSetting under the name Equality calls it by; the arguments are as there. */
    public static void textFieldSetting(String title, String summary, String label, String value, boolean multiline, Object modifier,
            String key, boolean restricted, Object leading, CallbackConsumer filter, String supportingText, CallbackConsumer onChange,
            BiCallback onSave, boolean password, CallbackConsumer labelFor, Object trailing, String placeholder, Object keyboard,
            ComposeContext context, int changed, int changed1, int defaults) {
        // Casts follow position, not name: trailing arrives as a KeyboardConfig and keyboard as a
        // ComposableContent. Null passes every cast; any other type throws ClassCastException
        // here.
        ErrorHandler.textFieldSetting(title, summary, label, value, multiline, (ModifierBase) modifier, key, restricted,
                (kotlin.jvm.functions.Function1<?, ?>) leading, filter, supportingText, onChange, (Function2<?, ?, ?>) onSave, password,
                labelFor, (KeyboardConfig) trailing, placeholder, (ComposableContent) keyboard, (UiComposer) context, changed, changed1,
                defaults);
    }

    /** The same row for a plain text value that onChange saves. */
    public static void textSetting(String title, String summary, String label, String value, boolean multiline, Object modifier,
            String key, boolean restricted, Object leading, Object filter, Object supportingText, CallbackConsumer onChange,
            Object onSave, boolean password, Object labelFor, Object trailing, Object placeholder, Object keyboard,
            ComposeContext composer, int changed, int changed1, int defaults) {
        textFieldSetting(title, summary, label, value, multiline, modifier, key, restricted, leading, (CallbackConsumer) filter,
                (String) supportingText, onChange, (BiCallback) onSave, password, (CallbackConsumer) labelFor, trailing,
                (String) placeholder, keyboard, composer, changed, changed1, defaults);
    }

    /** rememberScrollState(): the scroll position in pixels, remembered. */
    public static MutableState rememberScroll(ComposeContext composer) {
        // Starts at 0, the top of the content, and keeps its value across recompositions of the
        // same call.
        return SettingRows.rememberValue((Composer) composer, 0);
    }

    /** Modifier.verticalScroll(state): scrollable vertically; moving the content is the renderer's. */
    public static UiModifier verticalScroll(ModifierBase modifier, Object state) {
        // The state passes through untyped; the direction and remaining options are fixed here, so
        // every caller gets the same scroll setup.
        return androidx.compose.foundation.a.k(modifier, state, "Vertical", true, null, null, false, null);
    }
}
