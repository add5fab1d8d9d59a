/*
 * Saves the arguments of one FlowRowLayout call, including its line limit, so the composer can
 * call it again on restart. The flags passed to invoke are ignored in favour of the stored changed
 * value.
 */
package unnamed;

/** UiHelpers.FlowRowLayout's restart block, called with the composer and the changed flags. */
public final class FlowRowRestart implements Function2 {
    private final UiModifier modifier;
    private final HorizontalSpacing horizontal;
    private final VerticalSpacing vertical;
    private final VerticalAlign alignment;
    private final int maxItems;
    private final int maxLines;
    private final ComposableBlock content;
    /**
     * The original call's flags; the recomputed flags are always derived from this.
     */
    private final int changed;

    public FlowRowRestart(UiModifier modifier, HorizontalSpacing horizontal, VerticalSpacing vertical, VerticalAlign alignment,
            int maxItems, int maxLines, ComposableBlock content, int changed) {
        this.modifier = modifier;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.alignment = alignment;
        this.maxItems = maxItems;
        this.maxLines = maxLines;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // OR-ing in 1 forces the lowest changed bit, as Compose does for restarts, so the
        // restarted call does not skip. The result goes through updateChangedFlags.
        UiHelpers.FlowRowLayout(modifier, horizontal, vertical, alignment, maxItems, maxLines, content, (UiComposer) composer,
                Bits.updateChangedFlags(changed | 1));
        // Unit is returned because Function2 needs a value.
        return Unit.INSTANCE;
    }
}
