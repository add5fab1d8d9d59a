/*
 * Holds shared alignment constants as biases from -1 to 1. Here -1 is the start or top edge, 0 the
 * centre, and 1 the end or bottom edge. BiasAlign2D takes the horizontal bias first and the
 * vertical bias second, as TOP_CENTER (0, -1) shows.
 */
package unnamed;

/**
 * Alignment constants of the layouts (Alignment.TopStart, Alignment.Start...), and, as an
 * instance, END_MARKER: the persistent linked map's "no neighbour" marker (EndOfChain).
 */
public final class LayoutConstants {
    /**
     * END_MARKER is the only instance, because the constructor is private, so callers can test for
     * it by identity.
     */
    public static final LayoutConstants END_MARKER = new LayoutConstants();

    public static final BiasAlign2D TOP_START = new BiasAlign2D(-1f, -1f);
    public static final BiasAlign2D TOP_CENTER = new BiasAlign2D(0f, -1f);
    public static final BiasAlign2D TOP_END = new BiasAlign2D(1f, -1f);
    public static final BiasAlign2D CENTER_END = new BiasAlign2D(1f, 0f);
    public static final BiasAlign2D CENTER = new BiasAlign2D(0f, 0f);
    public static final BiasAlign2D BOTTOM_START = new BiasAlign2D(-1f, 1f);
    public static final BiasAlign2D BOTTOM_CENTER = new BiasAlign2D(0f, 1f);
    public static final BiasAlign2D BOTTOM_END = new BiasAlign2D(1f, 1f);

    /**
     * One-dimensional alignments take a single bias: START is -1 and END is 1 along the horizontal
     * axis, and TOP is -1 vertically.
     */
    public static final HorizontalAlign START = new HorizontalAlign(-1f);
    public static final HorizontalAlign CENTER_HORIZONTALLY = new HorizontalAlign(0f);
    public static final HorizontalAlign END = new HorizontalAlign(1f);
    public static final VerticalAlign TOP = new VerticalAlign(-1f);

    /** Read by the dialog body, which uses nothing of it. */
    public static final LayoutConstant PRIMARY = new LayoutConstant("Primary");

    private LayoutConstants() {
    }
}
