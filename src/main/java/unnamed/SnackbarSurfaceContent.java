/*
 * Composes what sits inside the snackbar surface by reading the current typography from the
 * composer and running the slot row under a text-style provision. The five captured values flow
 * unchanged into IntentExtras.composeSlots. Only the two typography members come from the
 * composition at call time. When composer.S answers false, invoke calls composer.V and returns
 * before any typography is read.
 */
package unnamed;

/**
 * The snackbar surface's content: the message takes the body-medium style, and the slots are laid
 * out in one row (IntentExtras.composeSlots) with the label-large style for the action.
 */
public final class SnackbarSurfaceContent implements Function2<Object, Object, Object> {
    private final ComposableLambdaAlias action;
    private final ComposableLambdaAlias content;
    private final ComposableLambdaAlias dismissAction;
    private final long actionContentColor;
    private final long dismissActionContentColor;

    public SnackbarSurfaceContent(ComposableLambdaAlias action, ComposableLambdaAlias content, ComposableLambdaAlias dismissAction, long actionContentColor, long dismissActionContentColor) {
        this.action = action;
        this.content = content;
        this.dismissAction = dismissAction;
        this.actionContentColor = actionContentColor;
        this.dismissActionContentColor = dismissActionContentColor;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerBase composer = (ComposerBase) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.S(changed & 1, (changed & 3) != 2)) {
            composer.V();
            return Unit.INSTANCE;
        }
        // Read once, outside the row lambda, so the provided style and the style the row passes on
        // come from the same typography object.
        mp4 typography = (mp4) composer.j(TypographyLocal.a);
        kotlin.jvm.functions.Function2<Object, Object, Object> row = (c, ch) -> {
            // content goes in the text position of composeSlots and typography.m in the
            // action-text-style position. The row passes 0 as the changed mask and ignores its own
            // ch argument.
            IntentExtras.composeSlots(content, action, dismissAction, typography.m, actionContentColor, dismissActionContentColor,
                    (ComposerBase) c, 0);
            return Unit.INSTANCE;
        };
        ro4.d(TextStyleLocals.LocalTextStyle.provides(typography.k), row, composer, 48);
        return Unit.INSTANCE;
    }
}
