/*
 * A single conversion from a local packed position to the root's coordinate space.
 */
package unnamed;

/** A placed layout's coordinates (Compose's LayoutCoordinates): positions packed x high, y low. */
public interface LayoutCoords {
    long localToRoot(long position);
}
