/*
 * An abstract base that only stores the key; subclasses supply the MenuEntry behaviour.
 */
package unnamed;

/** An item of the text context menu, identified by its key. */
public abstract class KeyedItem implements MenuEntry {
    public final Object key;

    protected KeyedItem(Object key) {
        this.key = key;
    }
}
