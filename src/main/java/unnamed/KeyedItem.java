package unnamed;

/** An item of the text context menu, identified by its key. */
public abstract class KeyedItem {
    public final Object key;

    protected KeyedItem(Object key) {
        this.key = key;
    }
}
