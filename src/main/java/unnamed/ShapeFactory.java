/*
 * Each call returns a new CornerShape with the given radius.
 */
package unnamed;

/** RoundedCornerShape(radius dp). */
public final class ShapeFactory {
    private ShapeFactory() {
    }

    public static CornerShape rounded(float radius) {
        return new CornerShape(radius);
    }
}
