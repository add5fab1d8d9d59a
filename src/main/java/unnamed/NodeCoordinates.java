package unnamed;

/** A placed layout's coordinates as a text field keeps them (LayoutCoordinates). */
public interface NodeCoordinates extends PlacedNode {
    /** The bounds of other in this layout's space, clipped to it when clip is set. */
    BoundsRect boundsOf(NodeCoordinates other, boolean clip);
}
