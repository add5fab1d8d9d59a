package unnamed;

/** Supertype of DerivedMarker; it declares no members. */
public interface BaseMarker {
}
