/*
 * Composes a text field inside a restart group and skips when the inputs are unchanged. On
 * closing, the group installs a TwoArgCallback so the composer can replay Content with the same
 * arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The text editor's content (TwoArgCallback kind 0 restarts it; nothing else in the tree calls it
 * or gives its layout, so this is the plainest reading of its parameters): a text field over value
 * whose edits reach onValueChange as a new value with the cursor at the end of the text. Its layout
 * beyond the field is the renderer's.
 */
public final class EditorComposables {
    private EditorComposables() {
    }

    public static void Content(PageState value, Function1 onValueChange, Function0 onDone, int flags, boolean enabled,
            Composer composer, int changed) {
        composer.startRestartGroup(-1504338520);
        // The bit pairs 4/2, 32/16 and 16384/8192 mark value, onValueChange and enabled as changed
        // or unchanged; flags and onDone add no bits.
        int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16)
                | (composer.changedBoolean(enabled) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2013) != 0x2012)) {
            // Each typed string becomes a new value with the cursor collapsed at its end and no
            // composition; for example, "abc" gives a selection packed from 3 and 3.
            CallbackConsumer onText = KotlinLambdas.consumer(text -> {
                String typed = String.valueOf(text);
                return onValueChange.invoke(new PageState(new AnnotatedText(typed),
                        PackedTextRange.pack(typed.length(), typed.length()), null));
            });
            TextFieldUi.TextField(value.text.text, onText, null, enabled, false, null, false, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TwoArgCallback(value, onValueChange, onDone, flags, enabled, changed);
        }
    }
}
