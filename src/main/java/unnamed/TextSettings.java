package unnamed;

/**
 * Text settings rows. The row shows title and summary; clicking it (unless restricted) opens a
 * dialog with a text field holding the value. Saving hands the text to onSave (with an Action that
 * closes the dialog) or else to onChange and closes it.
 */
public final class TextSettings {
    private TextSettings() {
    }

    /**
     * title, summary, label (the field's label), value, then: filter either validates each typed
     * text (it answers a Boolean: an invalid text is kept in the field, shows supportingText as its
     * error and is not saved) or maps it before it is kept (any other answer; supportingText then
     * always shows under the field); onChange gets the saved text; onSave, when given, takes over
     * saving; password masks the field; labelFor gives the field's label from label; placeholder
     * shows in the empty field; keyboard, when it is composable content (a search provider picker,
     * a home URL's extras), shows under the row. Other arguments are style options (renderer).
     */
    public static void textFieldSetting(String title, String summary, String label, String value, boolean multiline, Object modifier,
            String key, boolean restricted, Object leading, CallbackConsumer filter, String supportingText, CallbackConsumer onChange,
            BiCallback onSave, boolean password, CallbackConsumer labelFor, Object trailing, String placeholder, Object keyboard,
            ComposeContext context, int changed, int changed1, int defaults) {
        Composer composer = (Composer) context;
        composer.startReplaceGroup(key.hashCode());
        MutableState open = SettingRows.rememberFlag(composer);
        MutableState draft = SettingRows.rememberValue(composer, value == null ? "" : value);
        // Whether the draft failed the validator (see filter).
        MutableState invalid = SettingRows.rememberValue(composer, Boolean.FALSE);
        Action openDialog = SettingRows.action(() -> {
            draft.setValue(value == null ? "" : value);
            invalid.setValue(Boolean.FALSE);
            open.setValue(Boolean.TRUE);
        });
        String shown = password || value == null ? summary : (value.isEmpty() ? summary : value);
        SettingRows.row(composer, -1873541249, title, shown, restricted, openDialog, null);
        if (keyboard instanceof kotlin.jvm.functions.Function2) {
            composer.startReplaceGroup(-1873541252);
            ((kotlin.jvm.functions.Function2<Object, Object, ?>) keyboard).invoke(composer, 0);
            composer.endGroup(false);
        }
        if (SettingRows.isOpen(open)) {
            composer.startReplaceGroup(-1873541250);
            Action close = SettingRows.action(() -> open.setValue(Boolean.FALSE));
            Action save = SettingRows.action(() -> {
                if (Boolean.TRUE.equals(invalid.getValue())) {
                    return;
                }
                String text = (String) draft.getValue();
                if (onSave != null) {
                    onSave.invoke(text, close);
                } else {
                    if (onChange != null) {
                        onChange.invoke(text);
                    }
                    close.invoke();
                }
            });
            String fieldLabel = labelFor != null ? String.valueOf(labelFor.invoke(label)) : label;
            CallbackConsumer onValueChange = SettingRows.consumer(text -> {
                Object kept = filter != null ? filter.invoke(text) : text;
                if (kept instanceof Boolean) {
                    invalid.setValue(!(Boolean) kept);
                    kept = text;
                }
                draft.setValue(kept == null ? "" : String.valueOf(kept));
            });
            SettingRows.dialog(composer, title, close, () -> {
                TextFieldUi.TextField((String) draft.getValue(), onValueChange, null, true, false, fieldLabel, password, composer);
                if (placeholder != null && ((String) draft.getValue()).isEmpty()) {
                    SettingRowLayout.text(placeholder, composer);
                }
                boolean validates = filter != null && filter.invoke(draft.getValue()) instanceof Boolean;
                if (supportingText != null && (!validates || Boolean.TRUE.equals(invalid.getValue()))) {
                    SettingRowLayout.text(supportingText, composer);
                }
            }, save);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1873541251);
            composer.endGroup(false);
        }
        composer.endGroup(false);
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
        return SettingRows.rememberValue((Composer) composer, 0);
    }

    /** Modifier.verticalScroll(state): scrollable vertically; moving the content is the renderer's. */
    public static UiModifier verticalScroll(oe2 modifier, Object state) {
        return androidx.compose.foundation.a.k(modifier, state, "Vertical", true, null, null, false, null);
    }
}
