/*
 * Shared building blocks for the settings rows, built on SettingRowLayout. row and textButton put
 * text in clickable containers, while rememberFlag and rememberValue keep a MutableState in the
 * composer's current slot. action, consumer, slot and slot2 adapt Java lambdas to the callback
 * types, and dialog assembles an AlertDialog from those slots. switchRow and dialogContent only
 * forward to Helpers.switchSetting and Dialogs.alertDialog.
 */
package unnamed;

/**
 * The pieces the settings rows share: a clickable row with title and summary, a text button, and
 * a remembered open/closed flag for a row's dialog.
 */
public final class SettingRows {
    private SettingRows() {
    }

    /** A row with title and summary; clicking it calls onClick unless restricted (then it shows disabled). */
    public static void row(Composer composer, int key, String title, String summary, boolean restricted, Action onClick,
            Runnable trailing) {
        // restricted is negated into the enabled argument handed over with onClick, so one flag
        // decides both whether clicks act and how the row looks.
        ModifierBase row = androidx.compose.foundation.a.e(ModifierRoot.INSTANCE, !restricted, null, onClick, 0);
        // The outer container uses key and the inner text column uses key + 1, so no other group
        // in the same scope should be given key + 1.
        SettingRowLayout.container(composer, key, row, () -> {
            SettingRowLayout.container(composer, key + 1, null, () -> {
                SettingRowLayout.text(title, composer);
                // A null or empty summary emits no second text, so the row shows only the title.
                if (summary != null && !summary.isEmpty()) {
                    SettingRowLayout.text(summary, composer);
                }
            });
            // trailing runs inside the outer container after the text column, so it is laid out
            // after the title and summary.
            if (trailing != null) {
                trailing.run();
            }
        });
    }

    /** A TextButton: a clickable node with the Button role whose child is the text. */
    public static void textButton(Composer composer, int key, String text, Action onClick) {
        // A text button is always enabled and passes ModifierLocal.BUTTON in the role position,
        // where row passes null.
        ModifierBase button = androidx.compose.foundation.a.e(ModifierRoot.INSTANCE, true, ModifierLocal.BUTTON, onClick, 0);
        SettingRowLayout.container(composer, key, button, () -> SettingRowLayout.text(text, composer));
    }

    /** A remembered boolean state, false at first. */
    public static MutableState rememberFlag(Composer composer) {
        Object stored = composer.rememberedValue();
        // Empty.DEFAULT marks an empty slot, so the state is created once on first composition and
        // later passes get the same instance back.
        if (stored == Empty.DEFAULT) {
            stored = Bits.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(stored);
        }
        return (MutableState) stored;
    }

    /** A remembered state holding initial until changed. */
    public static MutableState rememberValue(Composer composer, Object initial) {
        Object stored = composer.rememberedValue();
        // initial is read only while the slot is empty, so a different initial on a later pass is
        // ignored and the stored state is returned.
        if (stored == Empty.DEFAULT) {
            stored = Bits.mutableStateOf(initial);
            composer.updateRememberedValue(stored);
        }
        return (MutableState) stored;
    }

    /** An Action that runs body. */
    public static Action action(Runnable body) {
        return new Action() {
            @Override
            public Object invoke() {
                body.run();
                return Unit.INSTANCE;
            }
        };
    }

    /** A CallbackConsumer that hands its argument to body. */
    public static CallbackConsumer consumer(java.util.function.Consumer<Object> body) {
        return new CallbackConsumer() {
            @Override
            public Object invoke(Object value) {
                body.accept(value);
                return Unit.INSTANCE;
            }
        };
    }

    public static boolean isOpen(MutableState flag) {
        // Boolean.TRUE.equals treats null or any non-Boolean value as closed.
        return Boolean.TRUE.equals(flag.getValue());
    }

    /** A slot lambda (composer, changed) that runs body. */
    public static kotlin.jvm.functions.Function2<Object, Object, Object> slot(Runnable body) {
        // The composer and changed arguments are ignored, so body must capture the composer it
        // uses.
        return (composer, changed) -> {
            body.run();
            return Unit.INSTANCE;
        };
    }

    /** An AlertDialog with title, body, an OK button that calls confirm and a Cancel button that calls dismiss. */
    public static void dialog(Composer composer, String title, Action dismiss, Runnable body, Action confirm) {
        // The two buttons use fixed group keys. OK calls confirm, and Cancel calls dismiss, which
        // is also passed as the dismiss-request handler.
        Object confirmButton = slot(() -> textButton(composer, -1061829133,
                ComposeUtils2.stringResource(android.R.string.ok, composer), confirm));
        Object dismissButton = slot(() -> textButton(composer, -1061829134,
                ComposeUtils2.stringResource(android.R.string.cancel, composer), dismiss));
        // A null title leaves the title slot null rather than showing an empty text.
        Object titleSlot = title == null ? null : slot(() -> SettingRowLayout.text(title, composer));
        ComposeUtils.alertDialog(dismiss, confirmButton, null, dismissButton, null, titleSlot, slot(body), 0L, 0L, 0L, 0L,
                null, composer, 0, 0, 0);
    }

    /** A slot lambda (composer, changed) that runs body with the composer. */
    public static kotlin.jvm.functions.Function2<Object, Object, Object> slot2(java.util.function.Consumer<Composer> body) {
        return (composer, changed) -> {
            // Unlike slot, this hands the composer received at call time to body.
            body.accept((Composer) composer);
            return Unit.INSTANCE;
        };
    }

    /** A switch settings row (see Helpers.switchSetting). */
    public static void switchRow(String title, String summary, boolean checked, String key, boolean restricted, CallbackConsumer onChange,
            Object modifier, Object trailing, ComposeContext composer, int changed, int defaults) {
        // composer is cast to Composer, so a ComposeContext that is not a Composer throws
        // ClassCastException.
        Helpers.switchSetting(title, summary, checked, key, restricted, onChange, modifier, trailing, (Composer) composer, changed, defaults);
    }

    /** AlertDialog with the given slots and colours (see Dialogs.alertDialog); the shape is the renderer's. */
    public static void dialogContent(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object icon,
            Object title, Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, Object properties, ComposeContext composer, int changed, int changed1, int defaults) {
        // A modifier that is not a ModifierBase, null included, is passed on as null, and shape is
        // not forwarded.
        Dialogs.alertDialog(onDismissRequest, confirmButton, modifier instanceof ModifierBase ? (ModifierBase) modifier : null, dismissButton, icon, title,
                text, containerColor, iconContentColor, titleContentColor, textContentColor, properties, composer, changed, changed1, defaults);
    }
}
