package unnamed;

/** A submenu's model (appcompat's SubMenuBuilder): a menu opened from one item of its parent menu. */
public abstract class SubMenuModel extends MenuModel {
    /** The parent's item that opens this submenu. */
    public MenuItemImpl item;
}
