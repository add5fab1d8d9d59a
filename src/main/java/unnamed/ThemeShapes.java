/*
 * A bare holder whose single mutable field callers read and assign directly.
 */
package unnamed;

/** The theme's shapes (Material's Shapes): c the medium shape (ShapeSet.medium). */
public abstract class ThemeShapes {
    public CornerShape c;
}
