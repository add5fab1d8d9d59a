/*
 * Keeps four dp values and resolves start and end against the layout direction; top and bottom
 * never depend on it.
 */
package unnamed;

/** Content padding in dp as the lazy list reads it (Compose's PaddingValues). */
public class PaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /** The padding on the side where lines start: the left in left-to-right layouts. */
    public float startPadding(Direction direction) {
        // Example: start 4 and end 12 give 12 for Rtl and 4 for any other direction.
        return direction == Direction.Rtl ? end : start;
    }

    /**
     * The mirror of startPadding: it gives start for Rtl and end otherwise.
     */
    public float endPadding(Direction direction) {
        return direction == Direction.Rtl ? start : end;
    }
}
