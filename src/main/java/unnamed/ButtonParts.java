/*
 * Composes the two icon buttons of a settings field. Each passes an icon StockContent, created
 * once for the class, to IconButtons.iconButton with the button enabled. The leading button sits
 * in a plain replace group. The trailing one uses a restart group, so it can be recomposed on its
 * own.
 */
package unnamed;

/** The icon buttons beside a settings field's text: an edit button in front, a clear button behind. */
public final class ButtonParts {
    private static final StockContent EDIT_ICON = new StockContent(StockContent.EDIT);
    private static final StockContent CLEAR_ICON = new StockContent(StockContent.CLEAR);

    private ButtonParts() {
    }

    /** The edit button; clicking it runs onClick. iconSize is the renderer's. */
    public static void leadingIndicator(float iconSize, Action onClick, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1409581928);
        IconButtons.iconButton(onClick, null, true, null, null, null, EDIT_ICON, composer, 0, 0);
        composer.end(false);
    }

    /**
     * The clear button, shown only when visible; clicking it runs onClick. Sizes are the renderer's.
     * Its restart block is ValueAnimationLambda (through Sender.runValueAnimation).
     */
    public static void trailingButton(Action onClick, boolean visible, float iconSize, float iconSpacing, UiComposer composer,
            int changed) {
        Composer restart = composer.startRestartGroup(-1409581931);
        // The two branches use different group keys, so turning visible on or off replaces the
        // group instead of reusing the clear button's slots.
        if (visible) {
            restart.startReplaceGroup(-1409581929);
            IconButtons.iconButton(onClick, null, true, null, null, null, CLEAR_ICON, restart, 0, 0);
            restart.end(false);
        } else {
            restart.startReplaceGroup(-1409581930);
            restart.end(false);
        }
        // endRestartGroup gives null when nothing inside needs restarting. Otherwise the scope
        // keeps a block that captures the same arguments for the next recomposition.
        RestartScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ValueAnimationLambda(onClick, visible, iconSize, iconSpacing, changed));
        }
    }
}
