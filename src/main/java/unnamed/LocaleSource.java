/*
 * Iteration, equality and hashing all follow the item list, so two sources are equal when they
 * hold equal locales in the same order.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/** Compose's text LocaleList: the locales text is shown in, in order of preference (items). */
public final class LocaleSource implements Iterable<LocaleItem> {
    public final List<LocaleItem> items;

    public LocaleSource(List<LocaleItem> items) {
        // List.copyOf returns an unmodifiable list and throws NullPointerException for a null list
        // or any null item.
        this.items = List.copyOf(items);
    }

    @Override
    public Iterator<LocaleItem> iterator() {
        return items.iterator();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleSource source && source.items.equals(items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }
}
