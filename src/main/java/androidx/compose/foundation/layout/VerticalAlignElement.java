/*
 * Carries a vertical alignment as its only data; it equals only another VerticalAlignElement with
 * an equal alignment, since DataElement compares classes.
 */
package androidx.compose.foundation.layout;

/** Aligns the child in its parent (VerticalAlign) by the given alignment. */
public final class VerticalAlignElement extends DataElement {
    public final Object alignment;

    public VerticalAlignElement(Object alignment) {
        this.alignment = alignment;
    }

    @Override
    protected Object[] data() {
        return new Object[] {alignment};
    }
}
