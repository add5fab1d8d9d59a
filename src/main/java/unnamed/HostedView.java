/*
 * Hosts a single child view on behalf of a layout node; subclasses supply both the child and the
 * node, and the public drawing flag is set from outside.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The Android view holder of an AndroidView (AndroidViewHolder): hosts one view; drawing is set
 * while the composition draws it.
 */
public abstract class HostedView extends ViewGroup {
    public boolean drawing;

    protected HostedView(Context context) {
        super(context);
    }

    public abstract View getView();

    /** The layout node the hosted view stands in. */
    public abstract LayoutNode2 getLayoutNode();

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View view = getView();
        if (view != null) {
            // Coordinates are relative to this group, so the child fills it. For example, bounds
            // 10,20,110,70 give the child 0,0,100,50.
            view.layout(0, 0, r - l, b - t);
        }
    }
}
