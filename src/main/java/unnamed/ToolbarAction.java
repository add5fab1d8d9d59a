/*
 * Fifteen menu entries. ToolbarUi reads its label table by ordinal, so the order here and the
 * order of that table must match.
 */
package unnamed;

/** The items of the kiosk menu (BrowserScaffold), in their default order. */
public enum ToolbarAction implements NavigationTarget, Screen, ItemType, ListItemData {
    NAVIGATION, BACK, FORWARD, HOME, REFRESH, HISTORY, BOOKMARK, FILES, FIND, SCROLL_TOP, SCROLL_BOT, APPS, SETTINGS, LOCK, UNLOCK
}
