/*
 * Carries a horizontal alignment as its only data; it is never equal to an AlignElement holding
 * the same value, since DataElement compares classes.
 */
package androidx.compose.foundation.layout;

/** Aligns the child in its parent (HorizontalAlign) by the given alignment. */
public final class HorizontalAlignElement extends DataElement {
    public final Object alignment;

    public HorizontalAlignElement(Object alignment) {
        this.alignment = alignment;
    }

    @Override
    protected Object[] data() {
        return new Object[] {alignment};
    }
}
