/*
 * Each iterator call asks items for a new iterator, so the sequence can be walked again whenever
 * the Iterable allows it.
 */
package unnamed;

import java.util.Iterator;

/** A collection as a lazy sequence (Kotlin's asSequence); kind 0 is an Iterable. */
public final class RuleSource implements Traversable {
    public final Iterable items;
    public final byte kind;

    public RuleSource(Iterable items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return items.iterator();
    }
}
