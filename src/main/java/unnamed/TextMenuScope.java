/*
 * Collects a shown context menu's rows in one list, in the order they are added. addItem appends a
 * clickable Item; the list holds plain objects, so readers tell items from dividers by type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The rows of a shown text context menu: items (label, icon, click) and dividers, in order. */
public final class TextMenuScope {
    public final List<Object> items = new ArrayList<>();

    /** One clickable row: label is a composable giving the text, icon may be null. */
    public static final class Item {
        public final Function2 label;
        public final ComposableBlock icon;
        public final Action onClick;

        Item(Function2 label, ComposableBlock icon, Action onClick) {
            this.label = label;
            this.icon = icon;
            this.onClick = onClick;
        }
    }

    public static void addItem(TextMenuScope menu, Function2 label, ComposableBlock icon, Action onClick, int defaults) {
        // Nothing checks for duplicates, so adding the same label twice gives two rows.
        menu.items.add(new Item(label, icon, onClick));
    }
}
