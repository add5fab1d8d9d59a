package unnamed;

/** A placed layout's coordinates (LayoutCoordinates) as the positioning callbacks receive them. */
public interface PlacedNode extends AttachedCheck {
    /** The owner (the compose view) of the layout these coordinates belong to. */
    Adapter owner();
}
