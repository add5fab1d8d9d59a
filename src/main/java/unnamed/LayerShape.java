package unnamed;

/** A shape a graphics layer clips to (Compose's Shape, as Equality.withTint takes it). */
public interface LayerShape {
}
