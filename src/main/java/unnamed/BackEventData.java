/*
 * Holds the four values of one back-gesture step as final fields set once in the constructor; the
 * class is not final, so another type can extend it.
 */
package unnamed;

/**
 * Stand-in for AndroidX BackEventCompat: one step of a back gesture (touch position, progress,
 * swipe edge). Event is another name for it.
 */
public class BackEventData {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public BackEventData(float touchX, float touchY, float progress, int swipeEdge) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }
}
