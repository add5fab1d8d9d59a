/*
 * Draws the password prompt when the gate's state asks for a password, and draws nothing for any
 * other state. The prompt keeps its text and a refused flag in mutable values: typing updates the
 * text and clears refused, and one shared check action validates the text against a new
 * ConfigSource. Every execution also registers a side effect, which pops back to "webview" when
 * the state is AuthFailed.
 */
package unnamed;

import android.content.Context;

/**
 * Kind 8, the settings gate's fallback (called with the gate's state, the composer and the
 * changed flags): a failed authentication leaves the settings for the kiosk page; while the custom
 * password is asked for, it shows the password field (its keyboard action or OK checks it).
 */
public final class NavContentLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final Context context;
    private final AppNavController navController;
    private final byte kind;

    public NavContentLambda(Context context, AppNavController navController, byte kind) {
        this.context = context;
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bit 0 of changed and the test (changed & 0x13) != 18 let shouldExecute decide; when it
        // declines, the previous output of the group is kept.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            if (state instanceof AuthPasswordRequired prompt) {
                Composer c = (Composer) composer;
                // The same check action serves both the field's keyboard action and the OK button,
                // so both run prompt.check.
                Action check = SettingRows.action(() -> prompt.check(new ConfigSource(context)));
                SettingRowLayout.text(ComposeUtils2.stringResource(2131624618, c), c);
                LeafNode.emit(c, 1710364310, ModifierRoot.INSTANCE.then(new TextFieldElement((String) prompt.text.getValue(),
                        ComposeUtils2.stringResource(2131624865, c), true, true, SettingRows.consumer(text -> {
                            // Storing new text also clears refused, so the wrong-password line
                            // disappears as soon as the user types.
                            prompt.text.setValue(String.valueOf(text));
                            prompt.refused.setValue(Boolean.FALSE);
                        }), check)));
                // The message shows only while refused holds TRUE; null or FALSE hide it.
                if (Boolean.TRUE.equals(prompt.refused.getValue())) {
                    SettingRowLayout.text(ComposeUtils2.stringResource(R.string.wrong_password, c), c);
                }
                SettingRows.textButton(c, -1183270731, ComposeUtils2.stringResource(android.R.string.ok, c), check);
            }
            // The navigation is deferred to a side effect instead of being run while this group
            // composes.
            Effects.sideEffect(new Action() {
                @Override
                public Object invoke() {
                    // An identity compare is enough because AuthFailed is the single INSTANCE.
                    if (state == AuthFailed.INSTANCE) {
                        navController.state.popTo("webview");
                    }
                    return Unit.INSTANCE;
                }
            }, composer);
        } else {
            // Nothing relevant changed, so the group's earlier output stays as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
