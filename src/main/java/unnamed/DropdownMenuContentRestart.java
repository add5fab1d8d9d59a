/*
 * Captures every argument of one dropdown menu content call so the composer can rerun it; invoke
 * replays the stored values with the composer it is given.
 */
package unnamed;

/** Restart block of the dropdown menu's content. */
public final class DropdownMenuContentRestart implements Function2<Object, Object, Object> {
    private final ModifierBase modifier;
    private final MutableTransitionState expandedStates;
    private final MutableStateAlias transformOrigin;
    private final ComposeScrollState scrollState;
    private final Shape shape;
    private final long color;
    private final float elevation;
    private final ComposableLambdaAlias content;
    /**
     * These are the changed bits recorded by the original call; the restart reuses them rather
     * than computing them again.
     */
    private final int changed;

    public DropdownMenuContentRestart(ModifierBase modifier, MutableTransitionState expandedStates, MutableStateAlias transformOrigin, ComposeScrollState scrollState, Shape shape, long color,
            float elevation, ComposableLambdaAlias content, int changed) {
        this.modifier = modifier;
        this.expandedStates = expandedStates;
        this.transformOrigin = transformOrigin;
        this.scrollState = scrollState;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Ors in bit 0 so the replayed call executes instead of skipping, then lets
        // updateChangedFlags rewrite the flags before they reach dropdownMenuContent; the argument
        // order must match that method's parameters exactly.
        IntentExtras.Companion.dropdownMenuContent(modifier, expandedStates, transformOrigin, scrollState, shape, color,
                elevation, content, (ComposerBase) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
