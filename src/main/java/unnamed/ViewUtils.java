/*
 * Searches a view group's children for the hosted view whose layout node carries a given semantics
 * id.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** View helpers of the owner's accessibility (AndroidComposeViewAccessibilityDelegateCompat). */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** semanticsIdToView: the AndroidView holder among views whose layout node has that semantics id. */
    public static HostedView findViewForId(ViewGroup views, int semanticsId) {
        // Only direct children are scanned, in child order; the first match wins, and null means
        // no HostedView child has the id.
        for (int i = 0; i < views.getChildCount(); i++) {
            View child = views.getChildAt(i);
            if (child instanceof HostedView && ((HostedView) child).getLayoutNode().semanticsId == semanticsId) {
                return (HostedView) child;
            }
        }
        return null;
    }
}
