/*
 * Keeps every argument of one FlowRowContent call so the composer can call it again when it
 * restarts that group. invoke ignores the flags it is given and derives fresh ones from the saved
 * changed value.
 */
package unnamed;

/** UiHelpers.FlowRowContent's restart block, called with the composer and the changed flags. */
public final class FlowRowContentRestart implements Function2 {
    private final UiModifier modifier;
    private final HorizontalSpacing horizontal;
    private final VerticalSpacing vertical;
    private final VerticalAlign alignment;
    private final int maxItems;
    private final OverflowSpec overflow;
    private final ComposableBlock content;
    /**
     * The flags from the original call. invoke's own flags argument is never read.
     */
    private final int changed;

    public FlowRowContentRestart(UiModifier modifier, HorizontalSpacing horizontal, VerticalSpacing vertical, VerticalAlign alignment,
            int maxItems, OverflowSpec overflow, ComposableBlock content, int changed) {
        this.modifier = modifier;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.alignment = alignment;
        this.maxItems = maxItems;
        this.overflow = overflow;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // changed | 1 sets the lowest changed bit, which Compose's restart code sets so the
        // restarted call is not skipped. updateChangedFlags then turns it into this call's flags.
        UiHelpers.FlowRowContent(modifier, horizontal, vertical, alignment, maxItems, overflow, content, (UiComposer) composer,
                Bits.updateChangedFlags(changed | 1));
        // Function2 must return a value, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
