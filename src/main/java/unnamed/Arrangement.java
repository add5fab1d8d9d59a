package unnamed;

/**
 * Layout alignments under the names the screens read them by (Alignment.CenterVertically,
 * Alignment.Start, Alignment.TopStart...); see LayoutConstants.
 */
public class Arrangement {
    public static final VerticalAlign verticalTop = LayoutConstants.TOP;
    public static final VerticalAlign verticalCenter = new VerticalAlign(0f);
    /** Alignment.CenterVertically under the name the row screens read. */
    public static final VerticalAlign centerVertically = verticalCenter;
    public static final HorizontalAlign horizontalStart = LayoutConstants.START;
    public static final HorizontalAlign horizontalCenter = LayoutConstants.CENTER_HORIZONTALLY;
    /** A column's default horizontal alignment (Start). */
    public static final HorizontalAlign columnAlignment = LayoutConstants.START;
    /** Centred across a column (Alignment.CenterHorizontally). */
    public static final HorizontalAlign CENTER = LayoutConstants.CENTER_HORIZONTALLY;
    public static final BiasAlign2D boxCenter = LayoutConstants.CENTER;
    public static final BiasAlign2D TOP_START = LayoutConstants.TOP_START;

    /** A drawable shown as an icon at this alignment: an Image-role node (the pixels are the renderer's). */
    public void DrawableIcon(android.graphics.drawable.Drawable drawable, Composer composer, int changed) {
        composer.startRestartGroup(-1127424337);
        int dirty = changed | (composer.changedInstance(drawable) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ImageComposables.imageNode(composer, -1127424336, ModifierRoot.INSTANCE);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentFactory(this, drawable, (byte) 24));
        }
    }
}
