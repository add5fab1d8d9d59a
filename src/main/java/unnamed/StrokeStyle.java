/*
 * An immutable stroke description; the constructor sets the miter to 4.0 when bit 2 of defaults is
 * set and keeps width, cap and join as passed.
 */
package unnamed;

/** Stroke the shape with width, miter limit, cap and join (Compose's Stroke). */
public final class StrokeStyle extends DrawStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    /** defaults is the bit mask of arguments left at their default (4 for the miter: 4.0). */
    public StrokeStyle(float width, float miter, int cap, int join, int defaults) {
        this.width = width;
        this.miter = (defaults & 2) != 0 ? 4.0F : miter;
        this.cap = cap;
        this.join = join;
    }
}
