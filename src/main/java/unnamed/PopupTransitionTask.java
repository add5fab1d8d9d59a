/*
 * Handles the start and end callbacks of an animation on an action-mode view, with the kind byte
 * choosing how target is cast and what happens. For kinds 0 and 1, onStart makes the view visible,
 * and onEnd restores full alpha, clears the animator's listener and drops the animator reference.
 * Kind 0 reaches the holder through a PopupSource, while kind 1 holds it directly. The default
 * kind does nothing in onStart. In onEnd it hides the view, dismisses the popup window or
 * refreshes the parent, ends the mode, and releases the animator.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class PopupTransitionTask extends ComposeScreens {
    public final byte kind;

    public final Object target;

    public PopupTransitionTask(Object holder, byte kind) {
        this.kind = kind;
        this.target = holder;
    }

    @Override
    public final void onEnd() {
        byte kind = this.kind;
        Object target;
        boolean hasViewParent;
        PopupHolder holder;
        PopupWindow popupWindow;
        switch (kind) {
            case 0:
                target = this.target;
                ((PopupSource) target).holder.actionModeView.setAlpha(1.0F);
                ((PopupSource) target).holder.fadeAnimator.setListener(null);
                ((PopupSource) target).holder.fadeAnimator = null;
                break;
            case 1:
                target = this.target;
                ((PopupHolder) target).actionModeView.setAlpha(1.0F);
                ((PopupHolder) target).fadeAnimator.setListener(null);
                ((PopupHolder) target).fadeAnimator = null;
                break;
            default:
                target = this.target;
                holder = (PopupHolder) ((TaggedHolder) target).secondary;
                // 8 is View.GONE, so the view is taken out of layout, not just made invisible.
                holder.actionModeView.setVisibility(8);
                popupWindow = holder.actionModePopup;
                // If a popup window exists it is dismissed. Otherwise the parent is passed to
                // ViewUpdater, but only when that parent is a View.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else {
                    hasViewParent = holder.actionModeView.getParent() instanceof View;
                    if (hasViewParent) {
                        View parent = (View) holder.actionModeView.getParent();
                        WeakHashMap tags = ViewCompatTags.TAGS;
                        ViewUpdater.update(parent);
                    }
                }

                // The mode is ended only after the view has been hidden and its popup or parent
                // handled.
                ActionModeViews.killMode(holder.actionModeView);
                holder.fadeAnimator.setListener(null);
                holder.fadeAnimator = null;
                ViewGroup group = holder.subDecor;
                WeakHashMap groupTags = ViewCompatTags.TAGS;
                // The sub-decor group is refreshed last, after the mode ends and the animator is
                // released.
                ViewUpdater.update(group);
                break;
        }
    }

    @Override
    public final void onStart() {
        byte kind = this.kind;
        Object target;
        boolean hasViewParent;
        View parent;
        switch (kind) {
            case 0:
                target = this.target;
                ((PopupSource) target).holder.actionModeView.setVisibility(0);
                break;
            case 1:
                target = this.target;
                ((PopupHolder) target).actionModeView.setVisibility(0);
                // getParent() can return a ViewParent that is not a View, such as the view root,
                // so the instanceof check guards the cast.
                hasViewParent = ((PopupHolder) target).actionModeView.getParent() instanceof View;
                if (hasViewParent) {
                    parent = (View) ((PopupHolder) target).actionModeView.getParent();
                    WeakHashMap tags = ViewCompatTags.TAGS;
                    ViewUpdater.update(parent);
                }
        }

    }
}
