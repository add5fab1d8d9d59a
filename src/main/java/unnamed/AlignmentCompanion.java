/*
 * Holds static alignment constants, a shared instance and a chain-end marker, all copied from
 * other classes when this class initialises.
 */
package unnamed;

/** Alignment's companion: r CenterVertically, t Start, u CenterHorizontally. */
public final class AlignmentCompanion {
    /**
     * These fields take the referenced values once, at class initialisation, and never re-read
     * them.
     */
    public static final VerticalAlign r = Arrangement.centerVertically;
    public static final HorizontalAlign t = Arrangement.horizontalStart;
    public static final HorizontalAlign u = Arrangement.horizontalCenter;

    /**
     * Private, so the instance created for G is the only one.
     */
    private AlignmentCompanion() {
    }

    /** Alignment.TopStart. */
    public static final BiasAlign2D h = LayoutConstants.TOP_START;

    /** The one instance of this class, as sessions name their arrangement (TypedFactory.createSession). */
    public static final AlignmentCompanion G = new AlignmentCompanion();

    /** The end of a chain in a linked persistent set (EndOfChain): no neighbour. */
    public static final Object E = PersistentOrderedSet.END;
}
