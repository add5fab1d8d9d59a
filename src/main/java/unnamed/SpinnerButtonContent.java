package unnamed;

/**
 * A button's content while its work may run: a spinner when loading, else the label. Nothing in
 * the tree names the label, so its text is left empty (as DefaultContent does).
 */
public final class SpinnerButtonContent implements Function2 {
    private final boolean loading;

    public SpinnerButtonContent(boolean loading) {
        this.loading = loading;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (loading) {
                composer.startReplaceGroup(-1120542437);
                ProgressUi.spinner(null, 0L, 2.0f, 0L, 0, 0.0f, composer, 0, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1120536220);
                SettingRowLayout.text("", composer);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
