/*
 * An item's offset comes only from the VerticalAlign, given 0 and the free space. It is therefore
 * the same in left-to-right and right-to-left layouts. equals and hashCode both rest on alignment
 * alone.
 */
package unnamed;

import java.util.Objects;

/** A flow row's cross-axis alignment: where an item sits vertically in its line. */
public final class CrossAxisAlign extends Keys {
    public final VerticalAlign alignment;

    public CrossAxisAlign(VerticalAlign alignment) {
        this.alignment = alignment;
    }

    /** The y offset of an item within size free space of its line. */
    @Override
    public int align(int size, LayoutDir direction) {
        return alignment.align(0, size);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CrossAxisAlign a && Objects.equals(a.alignment, alignment);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(alignment);
    }
}
