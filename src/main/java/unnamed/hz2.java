/*
 * Builds a settings row whose value is edited in a dialog, and exposes the arrangement constants
 * and composition-local lookup that row layouts use. d keeps an open flag in remembered state that
 * the row's click sets. While the flag is set, the dialog group is composed. Save and dismiss each
 * run their callback first and then clear the flag, so the next recomposition drops the dialog.
 */
package unnamed;

/**
 * A settings row that edits its value in a dialog of the caller's content: the row shows title
 * and the current value (or the description when empty); clicking it opens the dialog unless
 * restricted. OK calls onSave, Cancel calls onDismiss; both close the dialog.
 */
public final class hz2 {
    private hz2() {
    }

    public static void d(String title, String description, String value, String key, boolean restricted, ZeroArgFunction onSave,
            ZeroArgFunction onDismiss, ComposableLambdaAlias content, ComposerBase context, int changed) {
        Composer composer = (Composer) context;
        // The outer group is keyed by the key's hash, so rows with different keys keep separate
        // remembered flags; the final endGroup must close it.
        composer.startReplaceGroup(key.hashCode());
        MutableState open = SettingRows.rememberFlag(composer);
        // A null or empty value falls back to the description: value "" with description "Not set"
        // shows "Not set".
        String shown = value == null || value.isEmpty() ? description : value;
        SettingRows.row(composer, -595130229, title, shown, restricted, SettingRows.action(() -> open.setValue(Boolean.TRUE)), null);
        // Both branches open and close a replace group with its own key, so the slot table keeps a
        // group in this position whichever branch runs.
        if (SettingRows.isOpen(open)) {
            composer.startReplaceGroup(-595130230);
            Action save = SettingRows.action(() -> {
                // The callback runs before the flag clears, so if onSave throws, the flag stays
                // set and the dialog stays open; onDismiss below behaves the same way.
                onSave.a();
                open.setValue(Boolean.FALSE);
            });
            Action dismiss = SettingRows.action(() -> {
                onDismiss.a();
                open.setValue(Boolean.FALSE);
            });
            SettingRows.dialog(composer, title, dismiss, () -> Composer.invokeFunction2(content, composer, 0), save);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-595130231);
            composer.endGroup(false);
        }
        composer.endGroup(false);
    }

    /** Arrangement.Start under the name the icon-and-label rows give it (hz2 also names this row class). */
    public static final SpacedArrangement a_2 = Arrangements.start;

    /** Arrangement.Top under its short name. */
    public static final VerticalArrangement c = Arrangements.TOP;

    /** Arrangement.Start under its short name. */
    public static final SpacedArrangement a = Arrangements.start;

    /** currentValueOf(local) for a modifier node: the value its layout node sees. */
    public static Object i(Object node, CompositionLocalKey local) {
        return ComposeHelpers.currentValueOf(node, local);
    }

    /** Arrangement.Center under its short name. */
    public static final CenteredArrangement d = new CenteredArrangement();
}
