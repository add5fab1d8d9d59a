package unnamed;

/**
 * Callback for observing menu opening/closing events.
 */
public interface MenuCallback {

    /**
     * Called when the menu has been closed.
     */
    void onCloseMenu(final MenuModel menu, final boolean allMenusClosing);

    /**
     * Called when a submenu is about to be opened.
     */
    boolean onOpenSubMenu(MenuModel subMenu);
}
