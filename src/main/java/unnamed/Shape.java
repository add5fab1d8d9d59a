package unnamed;

/** A shape (Compose's Shape); the outline itself is the stand-in renderer's. */
public interface Shape {
}
