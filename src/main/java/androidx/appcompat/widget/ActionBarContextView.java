/*
 * Static helpers a and b let code outside the class set the bar visible, or give it any
 * visibility, through a plain static call. Field k holds whatever object that code stores there.
 * onLayout stretches every child over the bar's whole area.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * AppCompat's action-mode bar (AppCompat is not served as a jar), with what the
 * visibility-animation listener reaches: the running animation k, and a and b, its bar's own
 * setVisibility at the start (visible) and the end (the final visibility) of an animation.
 */
public class ActionBarContextView extends ViewGroup {
    /** The visibility animation in progress; null once it ended. */
    public Object k;

    public ActionBarContextView(Context context) {
        super(context);
    }

    public static void a(ActionBarContextView view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void b(ActionBarContextView view, int visibility) {
        view.setVisibility(visibility);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // Child coordinates are relative to this view, so r - l and b - t are the bar's own
            // width and height; for example, l=10 and r=110 give width 100.
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }
}
