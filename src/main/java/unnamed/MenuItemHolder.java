/*
 * One method that maps a platform MenuItem to the wrapped item handed to listeners.
 */
package unnamed;

/** Wraps a platform menu item in the item its listeners see (appcompat's menu wrapper). */
public interface MenuItemHolder {
    android.view.MenuItem wrap(android.view.MenuItem item);
}
