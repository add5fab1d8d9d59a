/*
 * Translates a packed local position into window coordinates by adding windowOffset component by
 * component.
 */
package unnamed;

/**
 * The coordinates a position is given in (a layout's LayoutCoordinates): where its origin lies
 * in the window, packed with x's float bits high and y's low.
 */
public class CoordinateSpace {
    public long windowOffset;

    /** The window position of a local position. */
    public long localToWindow(long local) {
        // e.g. local (3, 4) with windowOffset (10, 20) packs to (13, 24).
        return ScrollLogic.pack(ScrollLogic.x(local) + ScrollLogic.x(windowOffset), ScrollLogic.y(local) + ScrollLogic.y(windowOffset));
    }
}
