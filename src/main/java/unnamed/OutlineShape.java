/*
 * Adds createOutline to Shape, giving a ShapeOutline for a packed size, direction and density.
 */
package unnamed;

/** A shape that gives its outline for a size, direction and density (Compose's Shape). */
public interface OutlineShape extends Shape {
    ShapeOutline createOutline(long size, Direction layoutDirection, DensityLike density);
}
