/*
 * Composes the text input dialog: a field seeded with the starting value, plus OK and Cancel
 * buttons. The typed text lives in a remembered draft, so edits never touch the caller's value
 * until OK hands the draft to onResult.
 */
package unnamed;

import android.content.Context;

/**
 * Content of the text input dialog (kind 0): a text field that starts with the value, OK hands
 * the typed text to onResult and closes the dialog, Cancel closes it.
 */
public final class TextInputDialogContent implements Function2 {
    private final String value;
    private final ZeroArgFunction onDismiss;
    private final UnaryFunction onResult;
    private final ModifierBase padding;

    public TextInputDialogContent(String value, CoroutineScopeAlias scope, Context context, ComposeClipboard clipboard, ZeroArgFunction onDismiss, UnaryFunction onResult, ModifierBase padding, int kind) {
        this.value = value;
        this.onDismiss = onDismiss;
        this.onResult = onResult;
        this.padding = padding;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the changed bits allow skipping and the composer agrees, the earlier content is
        // kept as it is.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MutableState draft = SettingRows.rememberValue(composer, value);
        SettingRowLayout.container(composer, 1515649124, padding, () -> {
            // Each keystroke stores its text, through String.valueOf, into the draft, which then
            // feeds the field on recomposition.
            TextFieldUi.TextField((String) draft.getValue(), SettingRows.consumer(text -> draft.setValue(String.valueOf(text))), null, true,
                    false, null, false, composer);
            SettingRows.textButton(composer, 1515649125, ComposeUtils2.stringResource(android.R.string.ok, composer), SettingRows.action(() -> {
                // onResult receives the draft first and onDismiss runs after it; Cancel runs only
                // onDismiss.
                onResult.i(draft.getValue());
                onDismiss.a();
            }));
            SettingRows.textButton(composer, 1515649126, ComposeUtils2.stringResource(android.R.string.cancel, composer),
                    SettingRows.action(onDismiss::a));
        });
        return Unit.INSTANCE;
    }
}
