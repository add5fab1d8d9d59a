package unnamed;

/** A name of the two-axis alignment a Box places its children by (see Align2D). */
public interface BoxAlignment {
}
