/*
 * Tests whether a point, given in some coordinate space, falls in a rectangle fixed in window
 * pixels.
 */
package unnamed;

/**
 * An area of the window (left, top, right, bottom in window pixels) that a pointer can hit, such
 * as the bounds of a popup's anchor.
 */
public class HitArea {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public HitArea(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Whether position, local to space, lies inside this area. */
    public boolean hitTest(long position, CoordinateSpace space) {
        // The position is first converted by the space's localToWindow; ScrollLogic.x and y then
        // unpack the window-space result.
        long window = space.localToWindow(position);
        float x = ScrollLogic.x(window);
        float y = ScrollLogic.y(window);
        // Left and top edges count as inside, right and bottom do not: with left 0 and right 10, x
        // = 0 hits and x = 10 misses. An area with right <= left never hits.
        return x >= left && x < right && y >= top && y < bottom;
    }
}
