/*
 * Holds a rectangle as a brush source; rect is stored as passed.
 */
package unnamed;

/** A rectangular outline. */
public final class ColorBrushSource extends BrushSource {
    public final BoundsRect rect;

    public ColorBrushSource(BoundsRect rect) {
        this.rect = rect;
    }
}
