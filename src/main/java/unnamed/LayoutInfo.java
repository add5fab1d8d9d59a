/*
 * A single getter that returns the node's size packed into one long.
 */
package unnamed;

/** A laid-out node's coordinates as onGloballyPositioned reports them (LayoutCoordinates): its size as packed ints. */
public interface LayoutInfo {
    long getSize();
}
