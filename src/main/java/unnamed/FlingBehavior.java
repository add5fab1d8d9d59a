package unnamed;

/** A fling behaviour (Compose's FlingBehavior); the fling loop only holds it. */
public interface FlingBehavior {
}
