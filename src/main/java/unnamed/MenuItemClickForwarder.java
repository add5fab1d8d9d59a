/*
 * Forwards menu item clicks in one of two ways, chosen by the constructor used. In mode 0, from
 * the no-argument constructor, owner must be set to a Method and delegate to its target before any
 * click, and the method is called by reflection with the item. In mode 1, the owning
 * MenuItemHolder wraps the item and hands it to another click listener.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickForwarder implements MenuItem.OnMenuItemClickListener {
    public static final Class[] PARAM_TYPES = { MenuItem.class };

    public final byte mode;
    public Object owner;
    public Object delegate;

    public MenuItemClickForwarder() {
        this.mode = 0;
    }

    public MenuItemClickForwarder(MenuItemHolder owner, MenuItem.OnMenuItemClickListener delegate) {
        this.mode = 1;
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem item) {
        switch (mode) {
            case 0: {
                Object o = owner;
                Object delegate = this.delegate;
                Method method = (Method) o;
                try {
                    Boolean result = null;
                    // Only a primitive boolean return value becomes the result; any other return
                    // type counts as handled, so the click reports true.
                    if (method.getReturnType() == Boolean.TYPE) {
                        result = (Boolean) method.invoke(delegate, item);
                    } else {
                        method.invoke(delegate, item);
                    }
                    return result != null ? result : true;
                } catch (Exception e) {
                    // Reflection failures and exceptions thrown by the target method are both
                    // rethrown unchecked, wrapped in a RuntimeException.
                    throw new RuntimeException(e);
                }
            }
            default: {
                final var holder = (MenuItemHolder) owner;
                // Wrap the given platform menu item.
                return ((MenuItem.OnMenuItemClickListener) delegate).onMenuItemClick(holder.wrap(item));
            }
        }
    }
}
