/*
 * Builds an immutable ripple description in which a mask chooses which arguments are replaced by
 * defaults.
 */
package unnamed;

/**
 * Material's ripple indication: a(radius, mask, color, bounded) makes one; mask
 * bit 1 leaves the radius unspecified (NaN: sized by the bounds), bit 2 the colour (the content
 * colour). Drawing it is the stand-in renderer's.
 */
public final class RippleIndication {
    /** Color.Unspecified, packed. */
    private static final long UNSPECIFIED_COLOR = 16L;

    public final boolean bounded;
    public final float radius;
    public final long color;

    private RippleIndication(boolean bounded, float radius, long color) {
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }

    public static RippleIndication a(float radius, int mask, long color, boolean bounded) {
        // Value 1 forces bounded true regardless of the argument, 2 replaces the radius with NaN,
        // 4 replaces the colour with the unspecified value; mask 6 keeps bounded as given but
        // drops both radius and colour.
        return new RippleIndication((mask & 1) != 0 || bounded, (mask & 2) != 0 ? Float.NaN : radius, (mask & 4) != 0 ? UNSPECIFIED_COLOR : color);
    }
}
