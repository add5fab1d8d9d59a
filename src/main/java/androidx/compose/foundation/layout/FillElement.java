/*
 * Stores a fill direction and fraction; data boxes them, so elements with the same direction and
 * fraction are equal.
 */
package androidx.compose.foundation.layout;

/** fillMaxWidth/Height/Size: direction 0 vertical, 1 horizontal, 2 both; fraction of the space. */
public final class FillElement extends DataElement {
    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    protected Object[] data() {
        return new Object[] {direction, fraction};
    }
}
