/*
 * Forwards three calls under other names. The text settings row goes to
 * ErrorHandler.textFieldSetting, and scroll-state remembering and vertical scrolling go to
 * TextSettings.
 */
package unnamed;

/** A name of LazyColumn's file (see LazyListKt). */
public class ListWidgets extends LazyListKt {
    ListWidgets() {
    }

    /** The text settings row (ErrorHandler.textFieldSetting) under the name the MQTT rows call it by. */
    public static void textRow(String title, String summary, String label, String value, boolean multiline, Object modifier,
            String key, boolean restricted, Object leading, Object filter, Object supportingText, CallbackConsumer onChange,
            Object onSave, boolean password, Object labelFor, Object trailing, Object placeholder, Object keyboard,
            ComposeContext composer, int changed, int changed1, int defaults) {
        // Each Object parameter is cast to the type textFieldSetting expects, so a wrong type
        // fails here with ClassCastException. Arguments are passed by position, not by name:
        // trailing becomes the KeyboardConfig, keyboard the ComposableContent, and supportingText
        // a String. Callers must follow this order.
        ErrorHandler.textFieldSetting(title, summary, label, value, multiline, (ModifierBase) modifier, key, restricted,
                (kotlin.jvm.functions.Function1<?, ?>) leading, (kotlin.jvm.functions.Function1<?, ?>) filter, (String) supportingText,
                onChange, (Function2<?, ?, ?>) onSave, password, (kotlin.jvm.functions.Function1<?, ?>) labelFor,
                (KeyboardConfig) trailing, (String) placeholder, (ComposableContent) keyboard, (UiComposer) composer, changed, changed1,
                defaults);
    }

    /** rememberScrollState() (see TextSettings.rememberScroll). */
    public static MutableState rememberScrollState(ComposeContext composer) {
        return TextSettings.rememberScroll(composer);
    }

    /** Modifier.verticalScroll (see TextSettings.verticalScroll). */
    public static UiModifier verticalScroll(ModifierBase modifier, Object state) {
        return TextSettings.verticalScroll(modifier, state);
    }
}
