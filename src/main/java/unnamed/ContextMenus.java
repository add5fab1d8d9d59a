/*
 * Rebuilds a ContextMenuScope from scratch on each call: the scope is always cleared first, so a
 * hidden menu leaves it empty, while a visible one gets the link as title, the offset, and one
 * entry per MenuItem in list order.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/** Fills a context menu's scope: while visible, one item per menu entry, a click passing the entry to onSelect. */
public final class ContextMenus {
    private ContextMenus() {
    }

    public static void show(ContextMenuScope scope, Context context, boolean visible, String link, PackedOffset offset,
            List<MenuItem> items, CallbackConsumer onSelect) {
        scope.clear();
        if (!visible) {
            return;
        }
        scope.title = link;
        scope.offset = offset;
        for (MenuItem item : items) {
            // Each Action captures its own item, so clicking entry i passes items[i] to onSelect
            // and returns whatever onSelect returns.
            scope.item(item.label, new Action() {
                @Override
                public Object invoke() {
                    return onSelect.invoke(item);
                }
            });
        }
    }
}
