/*
 * Maps an offset in a selectable to the packed range a selection snaps to.
 */
package unnamed;

/** Where a selection snaps (Compose's BoundaryFunction): the range around offset, packed start high, end low. */
public interface SelectionOffsetProviderHolder {
    long compute(SelectableInfo info, int offset);
}
