/*
 * Holds the path that gives this outline its shape.
 */
package unnamed;

/** An outline given as a path. */
public final class GenericOutline extends ShapeOutline {
    public final PathImpl path;

    public GenericOutline(PathImpl path) {
        this.path = path;
    }
}
