package unnamed;

/** A text context menu item with a label, an icon resource (0 for none) and a click action. */
public abstract class StandardMenuEntry extends KeyedItem {
    /**
     * Mutable, so the icon can be set after construction; 0 means no icon.
     */
    public int iconRes;

    protected StandardMenuEntry(Object key) {
        super(key);
    }
}
