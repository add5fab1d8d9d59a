package unnamed;

/** A name of LazyColumn's file (see LazyListKt). */
public class ListWidgets extends LazyListKt {
    ListWidgets() {
    }

    /** A text settings row (see TextSettings.textSetting). */
    public static void textRow(String title, String summary, String label, String value, boolean multiline, Object modifier,
            String key, boolean restricted, Object leading, Object filter, Object supportingText, CallbackConsumer onChange,
            Object onSave, boolean password, Object labelFor, Object trailing, Object placeholder, Object keyboard,
            ComposeContext composer, int changed, int changed1, int defaults) {
        TextSettings.textSetting(title, summary, label, value, multiline, modifier, key, restricted, leading, filter, supportingText,
                onChange, onSave, password, labelFor, trailing, placeholder, keyboard, composer, changed, changed1, defaults);
    }

    /** rememberScrollState() (see TextSettings.rememberScroll). */
    public static MutableState rememberScrollState(ComposeContext composer) {
        return TextSettings.rememberScroll(composer);
    }

    /** Modifier.verticalScroll (see TextSettings.verticalScroll). */
    public static UiModifier verticalScroll(oe2 modifier, Object state) {
        return TextSettings.verticalScroll(modifier, state);
    }
}
