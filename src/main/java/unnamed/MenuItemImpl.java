package unnamed;

import android.view.View;

/** Stand-in for AppCompat's menu item that can show an action view in place of its icon. */
public class MenuItemImpl {
    private final View actionView;
    private boolean collapsed;

    public MenuItemImpl(View actionView) {
        this.actionView = actionView;
    }

    /** Hides the action view; false when it was collapsed already. */
    public boolean collapseActionView() {
        if (collapsed) {
            return false;
        }
        collapsed = true;
        actionView.setVisibility(View.GONE);
        return true;
    }
}
