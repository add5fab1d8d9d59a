/*
 * Keeps the full item list and derives two views from it. getVisibleItems builds a fresh list on
 * each call, and flagActionItems rebuilds nonActionItems from that list. nonActionItems is
 * therefore current only if flagActionItems has run since the last change to the items or to their
 * visibility or action-button state. The rest of Menu is left to subclasses.
 */
package unnamed;

import android.view.Menu;

import java.util.ArrayList;

/** A menu's model (appcompat's MenuBuilder): the items and state that menu views and wrappers show. */
public abstract class MenuModel implements Menu {
    /** Every item of the menu, in order. */
    public final ArrayList<MenuItemImpl> menuItems = new ArrayList<>();
    /** The visible items that are not shown as action buttons (the overflow list); see flagActionItems. */
    public final ArrayList<MenuItemImpl> nonActionItems = new ArrayList<>();
    /** The item expanded into its action view, or null. */
    public MenuItemImpl expandedItem;
    public boolean groupDividerEnabled;

    /** The items not hidden. */
    public ArrayList<MenuItemImpl> getVisibleItems() {
        // A new list on every call, so callers may keep or change it without touching menuItems.
        ArrayList<MenuItemImpl> visible = new ArrayList<>();
        for (MenuItemImpl item : menuItems) {
            if (item.isVisible()) {
                visible.add(item);
            }
        }
        return visible;
    }

    /** Splits the visible items again: those that are not action buttons go to nonActionItems. */
    public void flagActionItems() {
        // Cleared first so a rerun replaces the list instead of appending to it. With no visible
        // items the list ends up empty.
        nonActionItems.clear();
        for (MenuItemImpl item : getVisibleItems()) {
            if (!item.isActionButton()) {
                nonActionItems.add(item);
            }
        }
    }

    @Override
    public void setGroupDividerEnabled(boolean enabled) {
        groupDividerEnabled = enabled;
    }

    public boolean isGroupDividerEnabled() {
        return groupDividerEnabled;
    }

    /** Closes the menu; allMenusClosing also closes the menus it opened from. */
    public abstract void close(boolean allMenusClosing);
}
