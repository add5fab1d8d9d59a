/*
 * Reruns the slot layout with the three slot lambdas, the action text style and the two content
 * colours it captured. invoke hands them back to IntentExtras.composeSlots with the given
 * composer. It ignores its own flags argument and sends the saved changed mask instead, with its
 * lowest bit set, through Bits.updateChangedFlags. Nothing is recomputed, so the rerun sees
 * exactly the values of the call that built this block.
 */
package unnamed;

/** Restart block of the snackbar's slot layout (text, action, dismiss action). */
public final class SnackbarSlotsRestart implements Function2<Object, Object, Object> {
    private final ComposableLambdaAlias text;
    private final ComposableLambdaAlias action;
    private final ComposableLambdaAlias dismissAction;
    private final TextStyleBase actionTextStyle;
    private final long actionContentColor;
    private final long dismissActionContentColor;
    private final int changed;

    public SnackbarSlotsRestart(ComposableLambdaAlias text, ComposableLambdaAlias action, ComposableLambdaAlias dismissAction, TextStyleBase actionTextStyle, long actionContentColor,
            long dismissActionContentColor, int changed) {
        this.text = text;
        this.action = action;
        this.dismissAction = dismissAction;
        this.actionTextStyle = actionTextStyle;
        this.actionContentColor = actionContentColor;
        this.dismissActionContentColor = dismissActionContentColor;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        IntentExtras.composeSlots(text, action, dismissAction, actionTextStyle, actionContentColor, dismissActionContentColor,
                (ComposerBase) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
