/*
 * Re-runs EnvironmentUtils.provideContentColor with the colour and content captured at
 * construction.
 */
package unnamed;

/** Restart block of providing a content colour around content. */
public final class ContentColorRestart implements Function2<Object, Object, Object> {
    private final long color;
    private final ComposableBlock content;
    private final int changed;

    public ContentColorRestart(long color, ComposableBlock content, int changed) {
        this.color = color;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The saved changed flags, with bit 0 set, go through Bits.updateChangedFlags; the flags
        // argument given to invoke is not read.
        EnvironmentUtils.provideContentColor(color, content, (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
