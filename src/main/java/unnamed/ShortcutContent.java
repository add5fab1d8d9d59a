/*
 * Composable body of the unlock shortcut dialog, switching on editorOpen between a key-recorder
 * view and a tappable display of the edited shortcut. The recorder ties a ShortcutHolder's
 * recording to a disposable effect and copies its text into edited only on OK. The display emits a
 * press and its release into the interaction source when tapped.
 */
package unnamed;

import android.content.Context;

/**
 * The custom unlock shortcut dialog's content. Closed, it shows the edited shortcut; a tap (a
 * press and release into interactionSource) opens the recorder unless the setting is
 * restricted. Open, it records the keys pressed (ShortcutHolder) and shows them; OK makes them
 * the edited shortcut, Cancel keeps the old one; both close the recorder.
 */
public final class ShortcutContent implements Function2<Object, Object, Object> {
    private final boolean restricted;
    private final ShortcutHolder holder;
    private final Context context;
    private final MutableInteractionSource interactionSource;
    private final MutableStateAlias edited;
    private final MutableStateAlias editorOpen;

    public ShortcutContent(boolean restricted, ShortcutHolder holder, Context context, MutableInteractionSource interactionSource, MutableStateAlias edited,
            MutableStateAlias editorOpen) {
        this.restricted = restricted;
        this.holder = holder;
        this.context = context;
        this.interactionSource = interactionSource;
        this.edited = edited;
        this.editorOpen = editorOpen;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // A restricted setting always shows the closed display, even while editorOpen is true.
        if (Boolean.TRUE.equals(editorOpen.getValue()) && !restricted) {
            // The two branches use different replace-group keys, so switching between them
            // replaces one branch's content with the other's.
            composer.startReplaceGroup(1853586555);
            // Records while the recorder is shown; leaving it (or the whole dialog) stops recording.
            Effects.disposableEffect(holder, new CallbackConsumer() {
                @Override
                public Object invoke(Object scope) {
                    holder.start();
                    // start clears any earlier keys, and the returned disposal calls stop, so
                    // recording ends when this branch leaves composition.
                    return (DisposableEffectResult) holder::stop;
                }
            }, composer);
            SettingRowLayout.text((String) holder.text.getValue(), composer);
            SettingRows.textButton(composer, 1853586556, ComposeUtils2.stringResource(android.R.string.ok, composer),
                    SettingRows.action(() -> {
                        // Stopping first ends key capture before the text is copied and the
                        // recorder closes; Cancel does the same but leaves edited untouched.
                        holder.stop();
                        edited.setValue(holder.text.getValue());
                        editorOpen.setValue(Boolean.FALSE);
                    }));
            SettingRows.textButton(composer, 1853586557, ComposeUtils2.stringResource(android.R.string.cancel, composer),
                    SettingRows.action(() -> {
                        holder.stop();
                        editorOpen.setValue(Boolean.FALSE);
                    }));
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(1853586558);
            // Restricted rows get the bare modifier, so taps on them do nothing.
            ModifierBase field = restricted ? ModifierRoot.INSTANCE
                    : (ModifierBase) androidx.compose.foundation.a.f(ModifierRoot.INSTANCE, interactionSource, SettingRows.action(() -> {
                        PressInteractionPress press = new PressInteractionPress();
                        interactionSource.tryEmit(press);
                        // The release wraps the same press object, so the two emissions pair up as
                        // one completed tap.
                        interactionSource.tryEmit(new PressRelease(press));
                    }));
            SettingRowLayout.container(composer, 1853586559, field,
                    () -> SettingRowLayout.text((String) edited.getValue(), composer));
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
