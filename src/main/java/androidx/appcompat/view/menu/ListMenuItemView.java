/*
 * Records the menu item a list row is bound to, plus two display flags that are only stored.
 * Binding through initialize also sets the row's visibility from the item.
 */
package androidx.appcompat.view.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.MenuItemImpl;
import unnamed.MenuItemView;

/**
 * A menu item's row in a list (AppCompat's ListMenuItemView; AppCompat is not served as a jar): the item it
 * shows, whether a group divider is drawn above it and whether its icon is forced.
 */
public class ListMenuItemView extends LinearLayout implements MenuItemView {
    public MenuItemImpl itemData;
    public boolean groupDividerEnabled;
    public boolean forceShowIcon;

    public ListMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(MenuItemImpl item) {
        itemData = item;
        // GONE rather than INVISIBLE, so a hidden item leaves no gap in the list; a later
        // initialize with a visible item sets VISIBLE again.
        setVisibility(item.isVisible() ? VISIBLE : GONE);
    }

    public void setGroupDividerEnabled(boolean enabled) {
        groupDividerEnabled = enabled;
    }

    public void setForceShowIcon(boolean force) {
        forceShowIcon = force;
    }
}
