/*
 * Content-type function for a lazy list: every index gets the null type.
 */
package unnamed;

import java.util.List;

/**
 * A lazy list's content-type function over a list (kind 7): every row of the list has the
 * default content type, null, as long as the index is inside the list.
 */
public final class ItemTypeFunction implements CallbackConsumer {
    public final List items;
    public final byte kind;

    public ItemTypeFunction(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        // The result is thrown away; the lookup only makes an index outside items throw before
        // null is returned.
        items.get(((Number) index).intValue());
        return null;
    }
}
