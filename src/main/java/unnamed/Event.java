/*
 * Adds two ways to build a BackEventData: from four raw values, or from a platform BackEvent. Both
 * constructors go through the same superclass constructor.
 */
package unnamed;

import android.window.BackEvent;

/**
 * A back-gesture step (BackEventData) as the back dispatcher receives it from the platform.
 */
public class Event extends BackEventData {
    public Event(float touchX, float touchY, float progress, int swipeEdge) {
        super(touchX, touchY, progress, swipeEdge);
    }

    public Event(BackEvent event) {
        // Copies the touch position, progress and swipe edge out of the platform event, keeping no
        // reference to it.
        super(event.getTouchX(), event.getTouchY(), event.getProgress(), event.getSwipeEdge());
    }
}
