package unnamed;

/**
 * A node's layout coordinates (Compose's LayoutCoordinates) under its short name: s gives a point
 * of other's (packed floats) in these coordinates (localPositionOf).
 */
public interface n12 {
    long s(n12 other, long position);
}
