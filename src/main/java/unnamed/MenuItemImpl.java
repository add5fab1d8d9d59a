/*
 * Holds an action view plus group and flag bits. collapseActionView hides the view at most once,
 * and the two queries each test a single bit of flags.
 */
package unnamed;

import android.view.View;

/** Stand-in for AppCompat's menu item that can show an action view in place of its icon. */
public class MenuItemImpl {
    /** MenuItem flags: HIDDEN and IS_ACTION. */
    public static final int HIDDEN = 8;
    public static final int IS_ACTION = 32;

    private final View actionView;
    /** The item's group id. */
    public int group;
    public int flags;
    private boolean collapsed;

    public MenuItemImpl(View actionView) {
        this.actionView = actionView;
    }

    /** Hides the action view; false when it was collapsed already. */
    public boolean collapseActionView() {
        // collapsed is never reset in this class, so after the first success every call returns
        // false and leaves the view alone.
        if (collapsed) {
            return false;
        }
        collapsed = true;
        actionView.setVisibility(View.GONE);
        return true;
    }

    public boolean isVisible() {
        // Example: flags 40 (8 plus 32) makes the item hidden and also an action button; flags 0
        // makes it visible and not an action.
        return (flags & HIDDEN) == 0;
    }

    public boolean isActionButton() {
        return (flags & IS_ACTION) == IS_ACTION;
    }
}
