/*
 * Content-type function for a lazy run: every in-range index gets the null type.
 */
package unnamed;

/**
 * A lazy run's content-type function over a list: items(list) without a contentType gives every
 * item the null type, so all rows share one type.
 */
public final class ItemTypeProvider implements CallbackConsumer {
    public final java.util.List list;
    public final byte kind;

    public ItemTypeProvider(java.util.List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        // The lookup is kept only so that an out-of-range index throws from List.get.
        list.get(((Number) index).intValue());
        return null;
    }
}
