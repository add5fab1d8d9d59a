/*
 * Returns null as the content type for every valid index; an index outside the list fails in
 * list.get.
 */
package unnamed;

import java.util.List;

/**
 * The content type of a list item, by index (what LazyListScope.items(list) passes on): kinds 1
 * and 4 wrap the default content-type function, which gives no type (null) for any item.
 */
public final class ListLambda implements CallbackConsumer {
    public final List list;
    public final byte kind;

    public ListLambda(List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        // The index must name an item of the list, as the default function reads it.
        list.get(((Number) index).intValue());
        // Null means no content type, the same for every item.
        return null;
    }
}
