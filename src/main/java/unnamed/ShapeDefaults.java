/*
 * One zero-percent corner object is shared by all four corners of the single default shape.
 */
package unnamed;

/** The default shape: square corners (RectangleShape as a rounded shape of 0%). */
public final class ShapeDefaults {
    private static final CornerPercent NONE = new CornerPercent(0.0f);
    public static final RoundedShape DEFAULT = new RoundedShape(NONE, NONE, NONE, NONE);

    private ShapeDefaults() {
    }
}
