/*
 * Feeds a menu's items to a list view while hiding the menu's expanded item. updateCheckedPosition
 * finds that item's index, and getCount and getItem shift around it so the remaining rows stay
 * contiguous. Rows come from the menu's non-action items when showAllItems is set, and from its
 * visible items otherwise. notifyDataSetChanged recomputes the hidden index before notifying, so
 * the count and item lookups stay in step with the menu.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

/**
 * Adapter over a menu's items that leaves out the checked item.
 */
@SuppressWarnings("unchecked")
public final class MenuListAdapter extends BaseAdapter {

    public final boolean showAllItems;
    public final LayoutInflater inflater;
    public final MenuModel menu;
    public final int itemLayoutRes;
    /**
     * Index of the hidden item within nonActionItems, or -1 when no item is hidden.
     */
    public int checkedPosition = -1;
    public boolean forceShowIcon;

    public MenuListAdapter(final MenuModel menu, final LayoutInflater inflater, final boolean showAllItems, final int itemLayoutRes) {
        this.showAllItems = showAllItems;
        this.inflater = inflater;
        this.menu = menu;
        this.itemLayoutRes = itemLayoutRes;
        updateCheckedPosition();
    }

    /**
     * Matches by identity and stops at the first hit; a null or absent expanded item resets the
     * index to -1. The search always uses nonActionItems, whatever showAllItems is set to.
     */
    public final void updateCheckedPosition() {
        final var menu = this.menu;
        final MenuItemImpl currentItem = menu.expandedItem;
        if (currentItem != null) {
            menu.flagActionItems();
            final ArrayList items = menu.nonActionItems;
            for (int i = 0, size = items.size(); i < size; i++) {
                if (items.get(i) == currentItem) {
                    checkedPosition = i;
                    return;
                }
            }
        }
        checkedPosition = -1;
    }

    @Override
    public final MenuItemImpl getItem(final int position) {
        final ArrayList items;
        if (showAllItems) {
            menu.flagActionItems();
            items = menu.nonActionItems;
        } else {
            items = menu.getVisibleItems();
        }
        // Rows at or past the hidden index read one slot further on; for example, with
        // checkedPosition 2, row 1 reads item 1 and row 2 reads item 3.
        return (MenuItemImpl) items.get(checkedPosition >= 0 && position >= checkedPosition ? position + 1 : position);
    }

    @Override
    public final int getCount() {
        final ArrayList items;
        if (showAllItems) {
            menu.flagActionItems();
            items = menu.nonActionItems;
        } else {
            items = menu.getVisibleItems();
        }
        // Reports one row fewer than there are items while an item is hidden; for example, 5 items
        // with index 2 hidden give 4 rows.
        return checkedPosition < 0 ? items.size() : items.size() - 1;
    }

    @Override
    public final long getItemId(final int position) {
        return position;
    }

    @Override
    public final View getView(final int position, final View convertView, final ViewGroup parent) {
        // Reuses the recycled view when one is given; the root of the inflated layout must be both
        // a ListMenuItemView and a MenuItemView for the casts below.
        final View itemView = convertView != null ? convertView : inflater.inflate(itemLayoutRes, parent, false);
        var item = getItem(position);
        var group = item.group;
        // The first row compares its group with itself, so it never gets a divider; any later row
        // gets one only when dividers are enabled and its group differs from the previous row's.
        var previousGroup = position - 1 >= 0 ? getItem(position - 1).group : group;
        var groupDividerEnabled = menu.isGroupDividerEnabled();
        ((ListMenuItemView) itemView).setGroupDividerEnabled(groupDividerEnabled && group != previousGroup);
        final var entryView = (MenuItemView) itemView;
        if (forceShowIcon) ((ListMenuItemView) itemView).setForceShowIcon(true);
        entryView.initialize(getItem(position));
        return itemView;
    }

    @Override
    public final void notifyDataSetChanged() {
        // The hidden index is refreshed first, so observers that query getCount and getItem again
        // see the new arrangement.
        updateCheckedPosition();
        super.notifyDataSetChanged();
    }
}
