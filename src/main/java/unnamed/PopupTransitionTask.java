package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class PopupTransitionTask extends ComposeScreens {
    public final byte kind;

    public final Object target;

    /**
     * The cast target depends on kind: 0 expects a PopupSource, 1 a PopupHolder, and any other
     * kind a TaggedHolder whose secondary is a PopupHolder.
     */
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
                ((PopupSource) target).holder.view.setAlpha(1.0F);
                ((PopupSource) target).holder.animator.setListener(null);
                ((PopupSource) target).holder.animator = null;
                break;
            case 1:
                target = this.target;
                ((PopupHolder) target).view.setAlpha(1.0F);
                ((PopupHolder) target).animator.setListener(null);
                ((PopupHolder) target).animator = null;
                break;
            default:
                target = this.target;
                holder = (PopupHolder) ((TaggedHolder) target).secondary;
                // 8 is View.GONE.
                holder.view.setVisibility(8);
                popupWindow = holder.popupWindow;
                // A popup window is dismissed directly; a view with no window is instead refreshed
                // through its View parent.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else {
                    hasViewParent = holder.view.getParent() instanceof View;
                    if (hasViewParent) {
                        View parent = (View) holder.view.getParent();
                        WeakHashMap tags = ViewCompatTags.TAGS;
                        ViewUpdater.update(parent);
                    }
                }

                // The parent group is refreshed last, after the animator has been cleared, so the
                // update sees a view that is no longer animating.
                holder.view.finishAnimation();
                holder.animator.setListener(null);
                holder.animator = null;
                ViewGroup group = holder.parentGroup;
                WeakHashMap groupTags = ViewCompatTags.TAGS;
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
                ((PopupSource) target).holder.view.setVisibility(0);
                break;
            case 1:
                target = this.target;
                ((PopupHolder) target).view.setVisibility(0);
                hasViewParent = ((PopupHolder) target).view.getParent() instanceof View;
                if (hasViewParent) {
                    parent = (View) ((PopupHolder) target).view.getParent();
                    WeakHashMap tags = ViewCompatTags.TAGS;
                    ViewUpdater.update(parent);
                }
        }

    }
}
