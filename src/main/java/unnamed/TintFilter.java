/*
 * Immutable pair of a blend mode and a colour, with the colour held as a packed long.
 */
package unnamed;

/** A colour filter that tints with color in a blend mode (Compose's ColorFilter.tint). */
public final class TintFilter {
    public final int blendMode;
    public final long color;

    public TintFilter(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }
}
