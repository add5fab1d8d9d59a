/*
 * Fields only: the menu and its view, an overflow button that may be absent, the callback shared
 * by its popups, and up to two open popups.
 */
package unnamed;

import android.view.View;

/**
 * Presents a menu's items in an action bar's menu view (appcompat's ActionMenuPresenter): action items as
 * buttons, the rest behind the overflow button; it keeps the popups it has open.
 */
public class PopupOwner {
    public MenuModel menu;
    public View menuView;
    /** Null when the menu view shows no overflow button. */
    public View overflowButton;
    /** The callback its popups tell when their menus close or open submenus. */
    public MenuCallback popupPresenterCallback;
    public PopupMenuHelper overflowPopup;
    public PopupMenuHelper actionButtonPopup;
}
