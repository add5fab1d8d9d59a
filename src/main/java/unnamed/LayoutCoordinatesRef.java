/*
 * A one-method interface that maps a packed position from another coordinate space into this one.
 */
package unnamed;

/**
 * A node's layout coordinates (Compose's LayoutCoordinates): s gives a point
 * of other's (packed floats) in these coordinates (localPositionOf).
 */
public interface LayoutCoordinatesRef {
    long s(LayoutCoordinatesRef other, long position);
}
