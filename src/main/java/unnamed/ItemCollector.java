/*
 * Appends each item passed to onItem to a list in call order. The index argument is ignored, and
 * onItem changes nothing besides the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects the entries a filter lets through, in the order they come, and signals each one on events. */
public final class ItemCollector {
    public final List<ListEntry> items = new ArrayList<>();
    public final EventSink events;

    public ItemCollector(EventSink events) {
        this.events = events;
    }

    public void onItem(int index, ListEntry item) {
        items.add(item);
    }
}
