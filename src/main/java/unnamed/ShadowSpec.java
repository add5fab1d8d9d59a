/*
 * Immutable text-shadow value; NONE is one shared instance with an unspecified colour, zero offset
 * and zero blur, usable as the no-shadow default.
 */
package unnamed;

/** A text shadow (Shadow): colour, offset (packed floats) and blur radius. */
public final class ShadowSpec {
    public static final ShadowSpec NONE = new ShadowSpec(ColorValue.UNSPECIFIED, 0L, 0.0f);

    public final long color;
    public final long offset;
    public final float blurRadius;

    public ShadowSpec(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
