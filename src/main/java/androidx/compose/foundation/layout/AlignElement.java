/*
 * Holds one alignment as its only data, so DataElement treats two AlignElements as equal when
 * their alignments are equal.
 */
package androidx.compose.foundation.layout;

/** Aligns the child in its parent (Align) by the given alignment. */
public final class AlignElement extends DataElement {
    public final Object alignment;

    public AlignElement(Object alignment) {
        this.alignment = alignment;
    }

    @Override
    protected Object[] data() {
        return new Object[] {alignment};
    }
}
