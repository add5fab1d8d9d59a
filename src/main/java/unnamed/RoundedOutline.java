/*
 * Wraps one CornerRect as a ShapeOutline subtype, fixed at construction.
 */
package unnamed;

/** A rounded-rectangle outline. */
public final class RoundedOutline extends ShapeOutline {
    public final CornerRect roundRect;

    public RoundedOutline(CornerRect roundRect) {
        this.roundRect = roundRect;
    }
}
