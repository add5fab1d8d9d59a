/*
 * Bundles what one floating text toolbar needs. populateMenu rebuilds the platform menu from items
 * and attaches a MenuItemClickHandler to each entry. Every handler gets this key, so a click can
 * reach clickArgument, contentRect and session. Entries that are not TextContextMenuItem, such as
 * dividers, are skipped and take no id.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import java.util.List;

/**
 * One showing of the text toolbar (the floating action mode): the menu items, the argument their
 * clicks receive, the function that gives the content rectangle (a BoundsRect) and the session
 * that ends with the action mode.
 */
public final class MenuItemKey {
    public final List<? extends KeyedItem> items;
    public final Object clickArgument;
    public final Action contentRect;
    public final Session session;

    /** What ends when the action mode ends (the toolbar's session). */
    public interface Session {
        void close();
    }

    public MenuItemKey(List<? extends KeyedItem> items, Object clickArgument, Action contentRect, Session session) {
        this.items = items;
        this.clickArgument = clickArgument;
        this.contentRect = contentRect;
        this.session = session;
    }

    /** Fills menu with the text items, in order; true when it changed. */
    public boolean populateMenu(Menu menu) {
        // Cleared first, so repeated calls replace the items instead of adding duplicates.
        menu.clear();
        int order = 0;
        for (KeyedItem item : items) {
            if (item instanceof TextContextMenuItem textItem) {
                // Group 0; the id and order are both the running count of text items, so ids run
                // 0, 1, 2 with non-text entries skipped.
                MenuItem menuItem = menu.add(0, order, order, textItem.label);
                // Every item is forced into the bar rather than an overflow menu.
                menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                menuItem.setOnMenuItemClickListener(new MenuItemClickHandler(textItem, this));
                order++;
            }
        }
        // Always returns true, even when items is empty and the menu was only cleared.
        return true;
    }
}
