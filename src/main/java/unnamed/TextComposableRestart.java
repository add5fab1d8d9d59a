/*
 * Keeps a TextComposable call's arguments so the composition can run the call again with them.
 */
package unnamed;

/** Restart block of TextLayouts.TextComposable (the vector-image Icon). */
public final class TextComposableRestart implements Function2 {
    private final IconImage text;
    private final String testTag;
    private final ComposeModifier modifier;
    private final long color;
    private final int changed;

    public TextComposableRestart(IconImage text, String testTag, ComposeModifier modifier, long color, int changed) {
        this.text = text;
        this.testTag = testTag;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // changed | 1 sets the lowest bit of the saved change mask before updateChangedFlags
        // adjusts it for the new call. The composer's flags argument is not read.
        TextLayouts.TextComposable(text, testTag, modifier, color, (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
