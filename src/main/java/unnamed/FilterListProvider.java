/*
 * Action that filters a list by the current search text and returns the matches sorted. The mode
 * picks the element type: mode 0 treats items as FilterEntry and tests name, description and
 * detail, while any other mode treats them as LogEntry and tests tag and message. Each test calls
 * StringOps.contains with its flag set, against the text inside the PageState held by query. The
 * Boolean in sortAscending then decides whether the sorted list is wrapped by
 * CollectionOps.unmodifiable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class FilterListProvider implements Action {
    public final byte mode;
    public final ItemList items;
    public final MutableState query;
    public final MutableState sortAscending;

    public FilterListProvider(ItemList items, MutableState query, MutableState sortAscending,
                              byte mode) {
        this.mode = mode;
        this.items = items;
        this.query = query;
        this.sortAscending = sortAscending;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        ValueHolder ascending = this.sortAscending;
        ValueHolder query = this.query;
        ItemList items = this.items;
        // The query state is read again for each field tested rather than cached, so every call
        // uses the text current at that moment.
        switch (mode) {
            case 0: {
                ArrayList matches = new ArrayList();
                ListIterator iterator = items.listIterator();
                while (true) {
                    ItemIterator itemIterator = (ItemIterator) iterator;
                    // The loop goes through an ItemIterator cast of the list iterator, so
                    // items.listIterator must return an ItemIterator or the cast throws.
                    if (!itemIterator.hasNext()) break;
                    FilterEntry entry = (FilterEntry) itemIterator.next();
                    // An entry matches when its name contains the text, or a non-null description
                    // or detail does; null optional fields are skipped, while name is tested
                    // without a null check.
                    if (StringOps.contains(entry.name, ((PageState) query.getValue())
                            .annotated.text, true) || (entry.description != null &&
                            StringOps.contains(entry.description,
                                    ((PageState) query.getValue()).annotated.text, true)) ||
                            (entry.detail != null &&
                                    StringOps.contains(entry.detail,
                                            ((PageState) query.getValue()).annotated.text, true))) {
                        matches.add(entry);
                    }
                }
                // Comparator code 13 orders the FilterEntry matches; the other branch uses code 14
                // for LogEntry.
                List sorted = CollectionOps.sortedWith(matches, new OrderedComparator((byte) 13));
                // When sortAscending holds false the sorted list is wrapped as unmodifiable; when
                // true it is returned as is. A null value throws on unboxing.
                return !((Boolean) ascending.getValue()) ? CollectionOps.unmodifiable(sorted) : sorted;
            }
            default: {
                ArrayList matches = new ArrayList();
                ListIterator iterator = items.listIterator();
                while (true) {
                    ItemIterator itemIterator = (ItemIterator) iterator;
                    if (!itemIterator.hasNext()) {
                        break;
                    }
                    // Tag and message are tested with no null checks, unlike the optional fields
                    // in mode 0.
                    LogEntry next = (LogEntry) itemIterator.next();
                    if (StringOps.contains(next.tag, ((PageState) query.getValue()).annotated.text,
                            true) || StringOps.contains(next.message,
                            ((PageState) query.getValue()).annotated.text, true)) {
                        matches.add(next);
                    }
                }
                List sorted = CollectionOps.sortedWith(matches, new OrderedComparator((byte) 14));
                return !((Boolean) ascending.getValue()) ? CollectionOps.unmodifiable(sorted) : sorted;
            }
        }
    }
}
