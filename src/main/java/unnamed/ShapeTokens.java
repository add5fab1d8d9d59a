/*
 * Turns the theme's medium corner radius into an outline shape that builds a rounded rectangle for
 * each size and density.
 */
package unnamed;

/** The theme's shapes local and the lookup of a shape token in it. */
public final class ShapeTokens {
    public static final CompositionLocalKey LOCAL_SHAPES = ShapeSchemes.LOCAL;

    private ShapeTokens() {
    }

    /** The theme's shape for key as an outline shape (the medium rounded shape). */
    public static OutlineShape resolve(ShapeSet shapes, ShapeKeys key) {
        CornerShape corner = shapes == null ? null : shapes.medium;
        float radiusDp = corner == null ? 0.0F : corner.radius;
        return (size, direction, density) -> {
            float w = Float.intBitsToFloat((int) (size >> 32));
            float h = Float.intBitsToFloat((int) size);
            // Converts dp to pixels and caps the radius at half the shorter side. For example, 12
            // dp at density 2 is 24 px, but a 40 by 30 size caps it at 15.
            float r = Math.min(radiusDp * density.getDensity(), Math.min(w, h) / 2.0F);
            long radius = (long) Float.floatToRawIntBits(r) << 32 | Float.floatToRawIntBits(r) & 0xffffffffL;
            return new RoundedOutline(new CornerRect(0.0F, 0.0F, w, h, radius, radius, radius, radius));
        };
    }
}
