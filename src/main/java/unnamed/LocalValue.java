package unnamed;

/** A value a node reads from the composition locals. */
public interface LocalValue {
}
