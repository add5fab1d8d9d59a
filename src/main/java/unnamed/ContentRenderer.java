/*
 * Renders an ImageTransform block inside a composer restart group. When the composer lets it skip,
 * it jumps to the group end; otherwise it wraps the block in a composable lambda and passes the
 * block's action and options to ListScaffold. On exit it registers a ComposeContentFactory so the
 * group can run again with the same block and flags.
 */
package unnamed;

public final class ContentRenderer implements PanelRenderer {
    public final static ContentRenderer instance = new ContentRenderer();

    public void renderContent(ImageTransform block, Composer composer, int flags) {
        composer.startRestartGroup(1565826668);
        // A changed block adds 4 and an unchanged one adds 2, so an unchanged block with flags 0
        // gives saved 2, where (saved & 3) equals 2.
        int saved = (composer.changed(block) ? 4 : 2) | flags;
        boolean shouldSkip = (saved & 3) != 2;
        if (!composer.shouldExecute(saved & 1, shouldSkip)) {
            composer.skipToGroupEnd();
        } else {
            Lambda text = ArrayToArrayHelper.composableLambda(1163527043, new ComposeContentLambda(block, (byte) 1), composer);
            ListScaffold.scaffold((ContentAction) block.action, (ContentOptions) block.options, text, composer, 384);
        }

        ScopeUpdateRecord skip = composer.endRestartGroup();
        if (skip == null) {
            return;
        }
        skip.block = new ComposeContentFactory((byte) 9, flags, this, block);
    }

    /** Restarted by ComposeContentFactory kind 9: the content is the block renderContent took. */
    @Override
    public void Render(PanelContent content, Composer composer, int flags) {
        renderContent((ImageTransform) content, composer, flags);
    }
}
