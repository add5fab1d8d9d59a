/*
 * Composes one of two button bodies, chosen by kind. The first constructor fills padding and
 * content for a plain button body. The second, used with kind 1, takes a snackbar and a label and
 * leaves padding and content null. invoke runs either the kind-1 path or the default path, and
 * each path is guarded by the composer's skip check.
 */
package unnamed;

/**
 * A button's body (kind 0, ListFactory.KioskSwitchCard): a row inside the content padding whose
 * children are content's (its receiver is the row's scope, RowScope).
 * contentColor is what the surface provides as LocalContentColor around it. Kind 1: a snackbar's
 * action button (text button in the action colour) showing the label; a press performs the action.
 */
public final class ButtonContentBlock implements Function2<Object, Object, Object> {
    /**
     * One RowContent is shared by all instances: weight goes to LayoutWeightModifierFactory, and
     * the result is cast back to ComposeModifier.
     */
    private static final RowContent ROW = (modifier, weight) -> (ComposeModifier) LayoutWeightModifierFactory.INSTANCE.weight(modifier, weight);
    private final long contentColor;
    private final PaddingValuesAlias padding;
    private final Function3Alias content;
    private final byte kind;
    private final SnackbarData snackbar;
    private final String actionLabel;

    public ButtonContentBlock(long contentColor, PaddingValuesAlias padding, Function3Alias content, byte kind) {
        this.contentColor = contentColor;
        this.padding = padding;
        this.content = content;
        this.kind = kind;
        this.snackbar = null;
        this.actionLabel = null;
    }

    /**
     * The int kind is narrowed to byte; any value other than 1 falls through to the default body,
     * where padding and content are null.
     */
    public ButtonContentBlock(long actionColor, SnackbarData snackbar, String actionLabel, int kind) {
        this.contentColor = actionColor;
        this.padding = null;
        this.content = null;
        this.kind = (byte) kind;
        this.snackbar = snackbar;
        this.actionLabel = actionLabel;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (kind == 1) {
            // Runs the body or skips it, as shouldExecute decides from the low bits of changed.
            // Skipping calls skipToGroupEnd, so the composition keeps what this group produced
            // before.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                // The action runs performAction on the captured snackbar. The clickable modifier
                // built from it wraps the root modifier with the button role.
                Action perform = SettingRows.action(snackbar::performAction);
                ModifierBase button = androidx.compose.foundation.a.e(ModifierRoot.INSTANCE, true, ModifierLocal.BUTTON, perform, 0);
                // Provides contentColor through the content-colour local, then lays out a
                // container that holds the label and carries the clickable modifier.
                ro4.d(ContentColorKt.a.a(new PackedColor(contentColor)), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                    SettingRowLayout.container((Composer) c, -1378313599, button, () -> SettingRowLayout.text(actionLabel, (Composer) c));
                    return Unit.INSTANCE;
                }, (ComposerBase) composerArg, 48);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // With no padding the row gets the bare root modifier; with no content the row stays
            // empty.
            ModifierBase body = padding == null ? ModifierRoot.INSTANCE : padding.apply(ModifierRoot.INSTANCE);
            SettingRowLayout.container(composer, -1346287458, body, () -> {
                if (content != null) {
                    content.invoke(ROW, composer, 0);
                }
            });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
