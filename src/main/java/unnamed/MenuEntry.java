package unnamed;

/** An entry of a text context menu: an item (KeyedItem) or a divider (MenuDivider). */
public interface MenuEntry {
}
