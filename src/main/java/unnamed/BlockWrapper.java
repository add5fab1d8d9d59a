/*
 * Adapts a composable block to a two-argument function that the composer calls with itself and a
 * change mask, and which always returns Unit.
 */
package unnamed;

/**
 * Kind 3: a flow row's content as one of its layout's contents (composer, changed): runs the
 * content with the flow row scope.
 */
public final class BlockWrapper implements Function2 {
    private final ComposableBlock content;
    private final byte kind;

    public BlockWrapper(ComposableBlock content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // shouldExecute gets bit 0 and whether the low two bits differ from 2; when it declines,
        // the composer skips to the end of the group instead.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            content.invoke(FlowRowScope.INSTANCE, (Composer) composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
