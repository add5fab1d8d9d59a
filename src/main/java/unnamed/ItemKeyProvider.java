/*
 * Maps a list index to a key by fetching list[index] and handing it to selector.
 */
package unnamed;

/** A lazy run's key function over a list: the key of index is the selector's key of list[index]. */
public final class ItemKeyProvider implements CallbackConsumer {
    public final CallbackConsumer selector;
    public final java.util.List list;
    public final byte kind;

    public ItemKeyProvider(CallbackConsumer selector, java.util.List list, byte kind) {
        this.selector = selector;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        // Any boxed Number index is accepted; an out-of-range index throws from List.get, and
        // selector is never called.
        return selector.invoke(list.get(((Number) index).intValue()));
    }
}
