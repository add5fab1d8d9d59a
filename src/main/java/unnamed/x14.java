package unnamed;

/** A shape (Compose's Shape) under its short name; the outline itself is the stand-in renderer's. */
public interface x14 {
}
