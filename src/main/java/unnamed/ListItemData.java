package unnamed;

/** A kiosk menu item as the menu item's restart block names it (TwoArgCallback kind 1): a ToolbarAction. */
public interface ListItemData {
}
