/*
 * Reruns the snackbar composable with the arguments it captured when the composer asks for a
 * restart. The constructor stores every argument as a final field. invoke passes them back
 * unchanged to IntentExtras.Companion.snackbar, along with the composer it is given. The flags
 * argument of invoke is ignored. The saved changed mask is sent instead, with its lowest bit set
 * and run through Bits.updateChangedFlags.
 */
package unnamed;

/** Restart block of the snackbar; the defaults mask is passed on as it came. */
public final class SnackbarRestart implements Function2<Object, Object, Object> {
    private final SnackbarData data;
    private final ModifierBase modifier;
    private final Shape shape;
    private final long containerColor;
    private final long contentColor;
    private final long actionColor;
    private final long actionContentColor;
    private final long dismissActionContentColor;
    private final int changed;
    private final int defaults;

    public SnackbarRestart(SnackbarData data, ModifierBase modifier, Shape shape, long containerColor, long contentColor, long actionColor,
            long actionContentColor, long dismissActionContentColor, int changed, int defaults) {
        this.data = data;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.actionColor = actionColor;
        this.actionContentColor = actionContentColor;
        this.dismissActionContentColor = dismissActionContentColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The composer arrives as Object and is cast to ComposerBase, so any other type fails with
        // ClassCastException before the snackbar runs.
        IntentExtras.Companion.snackbar(data, modifier, shape, containerColor, contentColor, actionColor, actionContentColor,
                dismissActionContentColor, (ComposerBase) composer, Bits.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
