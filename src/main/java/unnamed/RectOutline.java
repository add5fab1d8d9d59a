/*
 * A ShapeOutline whose only state is the BoundsRect passed to it.
 */
package unnamed;

/** A rectangular outline. */
public final class RectOutline extends ShapeOutline {
    public final BoundsRect rect;

    public RectOutline(BoundsRect rect) {
        this.rect = rect;
    }
}
