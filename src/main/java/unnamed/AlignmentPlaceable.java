/*
 * Gives alignment-line lookup a placeable's child and measured state, plus a flag it sets around
 * re-placing the node without its children.
 */
package unnamed;

/** Compose's LookaheadCapablePlaceable as alignment-line lookup sees it (see NavigationHelper.calculateAlignmentLine). */
public interface AlignmentPlaceable {
    /** The wrapped placeable, or null. */
    AlignmentChild child();

    MeasureResult measureResult();

    /** Set while a placement places this node only, without its children. */
    boolean isShallowPlacing();

    void setShallowPlacing(boolean shallow);

    /** Places this node again at its last position. */
    void replace();
}
