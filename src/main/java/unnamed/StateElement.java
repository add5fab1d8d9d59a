package unnamed;

/** Supertype of StateMarker; it declares no members. */
public interface StateElement {
}
