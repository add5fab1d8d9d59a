/*
 * Static aliases of alignment constants held elsewhere, fixed when this class initialises, with no
 * logic of their own.
 */
package unnamed;

/** Alignments under the names the field decoration uses (see Alignments). */
public final class AlignmentValues {
    /**
     * CENTER_VERTICALLY and r reference the same object, as do START and t through
     * AlignmentCompanion.
     */
    public static final VerticalAlign CENTER_VERTICALLY = Alignments.centerVertically;
    /** A box's default alignment (Alignment.TopStart). */
    public static final BiasAlign2D BOX_DEFAULT = Alignments.boxAlignment;
    /** Alignment.Start and Alignment.End (the chip's icons grow from them). */
    public static final HorizontalAlign START = LayoutConstants.START;
    public static final HorizontalAlign END = LayoutConstants.END;

    private AlignmentValues() {
    }

    /** Alignment.Top, CenterVertically and Start under their short names. */
    public static final VerticalAlign q = Alignments.top;
    public static final VerticalAlign r = Alignments.centerVertically;
    /**
     * Reading AlignmentCompanion.t makes that class initialise before this field is set.
     */
    public static final HorizontalAlign t = AlignmentCompanion.t;
}
