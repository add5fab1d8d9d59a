/*
 * A mutable holder: keys starts null until an alignment is set.
 */
package unnamed;

/** A Row child's parent data (RowColumnParentData) as the row placement reads it: keys is its own cross-axis alignment, if any. */
public final class RowData {
    public Keys keys;
}
