/*
 * Stores a wrap direction and an unbounded flag as data, so DataElement equates two wraps exactly
 * when both match; for example, (0, false) is vertical and bounded.
 */
package androidx.compose.foundation.layout;

/** wrapContentWidth/Height/Size: direction 0 vertical, 1 horizontal, 2 both; unbounded ignores the maximum. */
public final class WrapContentElement extends DataElement {
    public final int direction;
    public final boolean unbounded;

    public WrapContentElement(int direction, boolean unbounded) {
        this.direction = direction;
        this.unbounded = unbounded;
    }

    @Override
    protected Object[] data() {
        return new Object[] {direction, unbounded};
    }
}
