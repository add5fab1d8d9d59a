/*
 * Maps a list index to a key by fetching the item at that index and passing it to keyOf.
 */
package unnamed;

import java.util.List;

/** A lazy list's key function over a list: the key of index i is keyOf(list[i]) (kind 6). */
public final class ItemKeyFunction implements CallbackConsumer {
    public final CallbackConsumer keyOf;
    public final List items;
    public final byte kind;

    public ItemKeyFunction(CallbackConsumer keyOf, List items, byte kind) {
        this.keyOf = keyOf;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        // Accepts any boxed Number; an index outside items throws from List.get before keyOf runs.
        return keyOf.invoke(items.get(((Number) index).intValue()));
    }
}
