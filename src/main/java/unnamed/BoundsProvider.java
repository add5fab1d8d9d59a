/*
 * One-method interface so that window bounds for each activity can come from interchangeable
 * implementations.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** Gives the bounds of an activity's window (see WindowBoundsProvider). */
public interface BoundsProvider {
    Rect getWindowBounds(Activity activity);
}
