package unnamed;

/** Marks the constructor of a merged lambda's second variant. */
public interface AlternateMarker {
}
