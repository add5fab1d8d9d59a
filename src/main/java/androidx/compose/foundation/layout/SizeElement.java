/*
 * Stores the min and max bounds for each axis and an enforce flag. The floats are boxed and
 * compared with Float.equals, so two NaN bounds count as equal, and elements with the same unset
 * bounds are equal.
 */
package androidx.compose.foundation.layout;

/** size/width/height/heightIn/defaultMinSize in dp; NaN is unspecified. */
public final class SizeElement extends DataElement {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final boolean enforceIncoming;

    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    @Override
    protected Object[] data() {
        return new Object[] {minWidth, minHeight, maxWidth, maxHeight, enforceIncoming};
    }
}
