/*
 * A single callback through which a view receives the MenuItemImpl it shows.
 */
package unnamed;

/** A view that shows one menu item (appcompat's MenuView.ItemView). */
public interface MenuItemView {
    void initialize(MenuItemImpl item);
}
