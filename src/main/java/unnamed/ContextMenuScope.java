/*
 * Keeps a menu's entries as two parallel lists, labels and clicks, whose indices always match
 * because item is the only method that adds and it appends to both together; clear empties
 * everything before a rebuild.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** What a context menu shows, built each time it opens: a title, its offset (dp) and the labelled items with their clicks. */
public final class ContextMenuScope {
    public String title;
    public PackedOffset offset;
    public final List<String> labels = new ArrayList<>();
    public final List<Action> clicks = new ArrayList<>();

    public void item(String label, Action onClick) {
        labels.add(label);
        clicks.add(onClick);
    }

    public void clear() {
        title = null;
        offset = null;
        labels.clear();
        clicks.clear();
    }

    /** Clicks the item at index, as a tap on it would. */
    public void click(int index) {
        // index follows the order items were added; an index outside the lists makes get throw
        // IndexOutOfBoundsException.
        clicks.get(index).invoke();
    }
}
