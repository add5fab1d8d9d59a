/*
 * Outline base type with one static test of whether a rounded rectangle's corner radii are
 * uniform.
 */
package unnamed;

/** A shape's outline (Compose's Outline): a rectangle, a rounded rectangle or a path. */
public abstract class ShapeOutline {
    /** True when all four corners have the same radius with equal x and y. */
    public static boolean isSimpleRoundRect(CornerRect r) {
        long tl = r.topLeftRadius;
        // Each radius packs x in its high 32 bits and y in its low 32 bits; the other three
        // corners must equal top-left bit for bit.
        return Float.intBitsToFloat((int) (tl >> 32)) == Float.intBitsToFloat((int) tl)
                && tl == r.topRightRadius && tl == r.bottomRightRadius && tl == r.bottomLeftRadius;
    }
}
