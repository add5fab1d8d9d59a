/*
 * Holds the four side paddings in start, top, end, bottom order, which is also the order data uses
 * for comparison and printing.
 */
package androidx.compose.foundation.layout;

/** padding in dp on each side. */
public final class PaddingElement extends DataElement {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingElement(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    protected Object[] data() {
        return new Object[] {start, top, end, bottom};
    }
}
