/*
 * A mutable holder of a packed size and a direction. size() and getSize() return the same value,
 * and the direction starts left-to-right.
 */
package unnamed;

/** What a draw cache is built for: the size (packed width/height floats) and layout direction. */
public final class CacheParams {
    public long size;
    public Direction layoutDirection = Direction.Ltr;

    public long size() {
        return size;
    }

    public long getSize() {
        return size;
    }

    public Direction getLayoutDirection() {
        return layoutDirection;
    }
}
