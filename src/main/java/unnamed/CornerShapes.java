/*
 * Forwards to ShapeFactory.rounded and returns its CornerShape unchanged.
 */
package unnamed;

/** RoundedCornerShape(radius dp) under the name the URL rows use (see ShapeFactory). */
public final class CornerShapes {
    private CornerShapes() {
    }

    public static CornerShape rounded(float radius) {
        return ShapeFactory.rounded(radius);
    }
}
