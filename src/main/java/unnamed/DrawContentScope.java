package unnamed;

/** The scope a DrawNode draws in: drawContent draws what the node wraps. */
public abstract class DrawContentScope extends DrawingScope {
}
