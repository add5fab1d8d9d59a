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
}
