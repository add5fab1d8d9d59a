/*
 * Called with the lazy list builder as its scope. It picks the list, wraps onSelect as a consumer,
 * and registers list.size() rows. Each row's content is a ListRowContent, and each row's content
 * type comes from a ListLambda over the same list.
 */
package unnamed;

import java.util.List;

/**
 * Fills a lazy list with one row per item (LazyListScope.items(list)): a click hands the item to
 * onSelect and then runs onDone. Kind 3 holds the list itself; kind 24 a state holding the list,
 * read when the list is built.
 */
public final class ListContentBuilder implements CallbackConsumer {
    public final Object items;
    public final kotlin.jvm.functions.Function1<Object, Object> onSelect;
    public final Action onDone;
    public final byte kind;

    @SuppressWarnings("unchecked")
    public ListContentBuilder(Object items, kotlin.jvm.functions.Function1 onSelect, Action onDone, byte kind) {
        this.items = items;
        this.onSelect = onSelect;
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        LazyListBuilder builder = (LazyListBuilder) scope;
        // Any kind other than 24 treats items as the list itself; kind 24 reads the state's
        // current value each time invoke runs.
        List list = kind == 24 ? (List) ((ReadableState) items).getValue() : (List) items;
        CallbackConsumer onItem = new CallbackConsumer() {
            @Override
            public Object invoke(Object item) {
                return onSelect.invoke(item);
            }
        };
        ListRowContent itemContent = new ListRowContent(list, onItem, onDone, (byte) 0);
        // The row count comes from the list read above, so the rows match its size at this call.
        builder.items(list.size(), null, new ListLambda(list, (byte) 1), new ComposableBlock(2039820996, itemContent, true));
        return Unit.INSTANCE;
    }
}
