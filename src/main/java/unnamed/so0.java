package unnamed;

/** A fling behaviour under its short name (Compose's FlingBehavior); the fling loop only holds it. */
public interface so0 {
}
