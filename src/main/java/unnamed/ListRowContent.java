/*
 * Supplies the content of each index of a lazy list. invoke looks up the element at that index,
 * draws it as a text row and gives the row a click action that reports the element and then runs
 * onAction.
 */
package unnamed;

import java.util.List;

/**
 * The content of one item of a lazy list built from a list (what LazyListScope.items(list) wraps
 * around the item content): the item at the index shows as a row with its text; a click passes the
 * item to onItem and then runs onAction (kinds 0 and 1 differ only in where the list came from).
 */
public final class ListRowContent implements ComposableFunction4 {
    public final List list;
    public final CallbackConsumer onItem;
    public final NoArgCallback onAction;
    public final byte kind;

    public ListRowContent(List list, CallbackConsumer onItem, NoArgCallback onAction, byte kind) {
        this.list = list;
        this.onItem = onItem;
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        // The index arrives boxed. An index outside the list makes list.get throw rather than draw
        // an empty row.
        Object item = list.get(((Number) index).intValue());
        Action onClick = new Action() {
            @Override
            public Object invoke() {
                // The item is emitted before onAction runs, so onAction already follows the onItem
                // call for this item.
                onItem.emit(item);
                onAction.invoke();
                return Unit.INSTANCE;
            }
        };
        UiHelpers.textRow(String.valueOf(item), "", onClick, (UiComposer) composer, 0);
        return Unit.INSTANCE;
    }
}
