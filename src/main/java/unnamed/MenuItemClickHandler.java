/*
 * Forwards an Android menu item click to the text context menu item's onClick callback, passing
 * the click argument carried by the key.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    public final TextContextMenuItem menuItem;
    public final MenuItemKey itemKey;

    public MenuItemClickHandler(TextContextMenuItem item, MenuItemKey key) {
        this.menuItem = item;
        this.itemKey = key;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        this.menuItem.onClick.invoke(this.itemKey.clickArgument);
        return true;
    }
}
