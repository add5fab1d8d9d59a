/*
 * Composable lambda that captures title, leading and trailing blocks, a TextStyleSpec and two long
 * colours. When the composer lets it run, it passes them to IntentExtras.composeSlots inside a
 * group; otherwise it skips the group.
 */
package unnamed;

public final class ComposeLambda2 implements Function2 {
    public final ComposableBlock title;
    public final ComposableBlock leading;
    public final ComposableBlock trailing;
    public final TextStyleSpec shape;
    public final long contentColor;
    public final long borderColor;

    public ComposeLambda2(ComposableBlock leading, ComposableBlock title, ComposableBlock trailing, TextStyleSpec shape, long contentColor, long borderColor) {
        this.leading = leading;
        this.title = title;
        this.trailing = trailing;
        this.shape = shape;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        int intValue = ((Number) obj2).intValue();
        // The second argument is the changed-flags int. Bit 0 and whether its low two bits differ
        // from 2 go to shouldRun; for example, a value of 2 passes false.
        if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
            composer.startGroup(-168976609);
            long j = this.borderColor;
            // Title goes first here, ahead of leading, which differs from the constructor's
            // parameter order.
            IntentExtras.composeSlots(this.title, this.leading, this.trailing, this.shape, this.contentColor, j, composer, 0);
            // Closes the group opened by startGroup, so the two calls must stay paired on this
            // path.
            composer.endGroup(false);
        } else {
            composer.skipGroup();
        }
        return UnitResult.INSTANCE;
    }
}
