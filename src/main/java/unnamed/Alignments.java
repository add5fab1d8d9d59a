/*
 * Collects static alignment constants under several names each. Many names share one object:
 * start, START and columnStart; topStart and boxAlignment; top and rowAlignment. Identity
 * comparisons between these aliases therefore hold.
 */
package unnamed;

/** Layout alignments under the names these callers use (Alignment.Start, Top...); see Arrangement. */
public final class Alignments extends Arrangement {
    public static final HorizontalAlign start = LayoutConstants.START;
    public static final HorizontalAlign START = LayoutConstants.START;
    public static final VerticalAlign top = LayoutConstants.TOP;
    /**
     * centerVertically and rowCenter both come from Arrangement.verticalCenter. Arrangement is the
     * superclass, so it initialises first and the value is set before these fields read it.
     */
    public static final VerticalAlign centerVertically = Arrangement.verticalCenter;
    public static final BiasAlign2D topStart = LayoutConstants.TOP_START;
    public static final BiasAlign2D bottomCenter = LayoutConstants.BOTTOM_CENTER;

    /**
     * Private constructor: only the static fields are meant to be used.
     */
    private Alignments() {
    }

    public static final HorizontalAlign columnStart = LayoutConstants.START;
    public static final VerticalAlign rowCenter = Arrangement.verticalCenter;
    public static final BiasAlign2D center = LayoutConstants.CENTER;

    public static final BiasAlign2D topCenter = LayoutConstants.TOP_CENTER;
    public static final HorizontalAlign centerHorizontally = LayoutConstants.CENTER_HORIZONTALLY;

    /** A row's default vertical alignment (Alignment.Top) and a box's (Alignment.TopStart). */
    public static final VerticalAlign rowAlignment = LayoutConstants.TOP;
    public static final BiasAlign2D boxAlignment = LayoutConstants.TOP_START;

    /** The axis a pointer drag modifier follows by default (createPointerModifier). */
    public static final ScrollAxis anchor = ScrollAxis.Horizontal;
}
