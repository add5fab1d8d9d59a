/*
 * Adapter over the menu's non-action items that hides the menu's expanded item. selectedPosition
 * holds that item's index, or -1 when none is hidden. getItem and getCount shift and shrink the
 * list around it. notifyDataSetChanged recomputes the index before telling observers.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class ExcludingSelectionAdapter extends BaseAdapter {
    public int selectedPosition;
    public final MenuListPresenter parent;

    public ExcludingSelectionAdapter(MenuListPresenter navigationBarMenuView) {
        this.selectedPosition = -1;
        this.parent = navigationBarMenuView;
        updateSelectedPosition();
    }

    /**
     * Linear search by identity. The index stays -1 when there is no expanded item or it is not
     * among the non-action items.
     */
    public final void updateSelectedPosition() {
        MenuModel menuBuilder = this.parent.menu;
        this.selectedPosition = -1;
        MenuItemImpl menuItemViewItem = menuBuilder.expandedItem;
        if (menuItemViewItem != null) {
            // flagActionItems is called before each read of nonActionItems, here and in getItem
            // and getCount.
            menuBuilder.flagActionItems();
            int i = 0;
            int size = menuBuilder.nonActionItems.size();
            while (true) {
                if (i >= size) {
                    break;
                }
                MenuItemImpl menuItemImpl = (MenuItemImpl) menuBuilder.nonActionItems.get(i);
                if (menuItemImpl == menuItemViewItem) {
                    this.selectedPosition = i;
                    break;
                }
                i++;
            }
        }
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final MenuItemImpl getItem(int i) {
        MenuModel menuBuilder = this.parent.menu;
        menuBuilder.flagActionItems();
        ArrayList arrayList = menuBuilder.nonActionItems;
        int i2 = this.selectedPosition;
        // Positions at or after the hidden index move up by one. Example: with selectedPosition 2,
        // positions 0 and 1 map to 0 and 1, and position 2 maps to 3.
        if (i2 >= 0 && i >= i2) {
            i++;
        }
        return (MenuItemImpl) arrayList.get(i);
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        MenuModel menuBuilder = this.parent.menu;
        menuBuilder.flagActionItems();
        int size = menuBuilder.nonActionItems.size();
        // One fewer row when an item is hidden, matching the index shift in getItem.
        return this.selectedPosition < 0 ? size : size - 1;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // Inflates a new row only when no recycled view is supplied, then binds the mapped item.
        if (view == null) {
            view = this.parent.inflater.inflate(2131492880, viewGroup, false);
        }
        ((MenuItemView) view).initialize(getItem(i));
        return view;
    }

    @Override // android.widget.BaseAdapter
    public final void notifyDataSetChanged() {
        // The index is refreshed first so observers notified by super see counts and items that
        // agree.
        updateSelectedPosition();
        super.notifyDataSetChanged();
    }
}
