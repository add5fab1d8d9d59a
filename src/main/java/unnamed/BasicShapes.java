/*
 * Holds one shared CIRCLE instance; the private constructor prevents any other instance.
 */
package unnamed;

/** Basic shapes: CIRCLE is Compose's CircleShape. */
public final class BasicShapes {
    public static final ShapeSpec CIRCLE = new ShapeSpec(50);

    private BasicShapes() {
    }
}
