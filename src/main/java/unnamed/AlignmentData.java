/*
 * Mutable holder; a null alignment means the child sets no cross-axis alignment of its own.
 */
package unnamed;

/** A Row or Column child's parent data (RowColumnParentData): its own cross-axis alignment, if any. */
public final class AlignmentData {
    public Keys alignment;
}
