/*
 * Single shared BoundsProvider that returns an activity window's current bounds from
 * WindowManager.getCurrentWindowMetrics, which exists from API 30 onward.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.WindowManager;

public final class WindowBoundsProvider implements BoundsProvider{
    /**
     * The provider holds no state, so this one instance serves every caller.
     */
    public static final WindowBoundsProvider INSTANCE = new WindowBoundsProvider();

    @Override
    public final Rect getWindowBounds(Activity activity) {
        return activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
    }
}
