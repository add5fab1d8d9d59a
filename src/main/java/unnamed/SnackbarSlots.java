/*
 * Composes one slot of a snackbar, chosen by kind at construction: any kind other than 1 gets the
 * message text, so kind 0 is never tested for itself. invoke first asks the composer whether to
 * run and otherwise skips to the end of the group.
 */
package unnamed;

/**
 * A snackbar's slots over its data. Kind 0: the message text. Kind 1: the dismiss button, which
 * dismisses the snackbar (its close icon is the renderer's to draw).
 */
public final class SnackbarSlots implements Function2<Object, Object, Object> {
    private final SnackbarData data;
    private final int kind;

    public SnackbarSlots(SnackbarData data, int kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 1) {
            // A method reference, so the button calls dismiss on this same data each time it is
            // clicked.
            Action dismiss = SettingRows.action(data::dismiss);
            ModifierBase button = androidx.compose.foundation.a.e(ModifierRoot.INSTANCE, true, ModifierLocal.BUTTON, dismiss, 0);
            // The group key is a fixed number and the container gets an empty content block.
            SettingRowLayout.container(composer, -1812633777, button, () -> {
            });
        } else {
            SettingRowLayout.text(data.a.message, composer);
        }
        return Unit.INSTANCE;
    }
}
