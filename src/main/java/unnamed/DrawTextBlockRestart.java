/*
 * Captures the arguments of one TextLayouts.DrawTextBlock call so the composer can run it again;
 * invoke replays them with the composer it is handed.
 */
package unnamed;

/** Restart block of TextLayouts.DrawTextBlock (the painter Icon). */
public final class DrawTextBlockRestart implements Function2 {
    private final IconPainter text;
    private final String testTag;
    private final ComposeModifier modifier;
    private final long color;
    private final int changed;
    private final int defaultsMask;

    public DrawTextBlockRestart(IconPainter text, String testTag, ComposeModifier modifier, long color, int changed, int defaultsMask) {
        this.text = text;
        this.testTag = testTag;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Setting bit 0 of changed makes the replayed call execute instead of skipping;
        // updateChangedFlags adjusts the stored flags before they are passed on, and defaultsMask
        // goes through as it was recorded.
        TextLayouts.DrawTextBlock(text, testTag, modifier, color, (Composer) composer, Bits.updateChangedFlags(changed | 1), defaultsMask);
        return Unit.INSTANCE;
    }
}
