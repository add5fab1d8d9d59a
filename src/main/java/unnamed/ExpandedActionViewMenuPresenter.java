package unnamed;

/** Stand-in for AppCompat's presenter of a toolbar's expanded action view: the item expanded now. */
public class ExpandedActionViewMenuPresenter {
    /** Null when no item is expanded. */
    public MenuItemImpl mCurrentExpandedItem;
}
