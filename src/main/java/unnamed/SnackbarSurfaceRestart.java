/*
 * Reruns the snackbar surface with the modifier, shape, colours, slot lambdas and content it
 * captured. invoke passes all nine back to IntentExtras.Companion.snackbarSurface, in the order
 * the constructor takes them, with the composer it is given. Its own flags argument is unused. The
 * changed mask saved at construction goes in instead, with its lowest bit set and run through
 * Bits.updateChangedFlags. Unlike the snackbar's own restart block, there is no defaults mask.
 */
package unnamed;

/** Restart block of the snackbar's surface. */
public final class SnackbarSurfaceRestart implements Function2<Object, Object, Object> {
    private final ModifierBase modifier;
    private final ComposableLambdaAlias action;
    private final ComposableLambdaAlias dismissAction;
    private final Shape shape;
    private final long containerColor;
    private final long contentColor;
    private final long actionContentColor;
    private final long dismissActionContentColor;
    private final ComposableLambdaAlias content;
    private final int changed;

    public SnackbarSurfaceRestart(ModifierBase modifier, ComposableLambdaAlias action, ComposableLambdaAlias dismissAction, Shape shape, long containerColor, long contentColor,
            long actionContentColor, long dismissActionContentColor, ComposableLambdaAlias content, int changed) {
        this.modifier = modifier;
        this.action = action;
        this.dismissAction = dismissAction;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.actionContentColor = actionContentColor;
        this.dismissActionContentColor = dismissActionContentColor;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The composer is cast to ComposerBase, so one of another type fails here with
        // ClassCastException.
        IntentExtras.Companion.snackbarSurface(modifier, action, dismissAction, shape, containerColor, contentColor,
                actionContentColor, dismissActionContentColor, content, (ComposerBase) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
