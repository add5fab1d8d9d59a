/*
 * Exposes an OrderedScatterSet as a java.util.Set. Single-element calls, clear and retainAll
 * forward to the set's own methods. addAll and removeAll work directly on its slots, control links
 * and metadata, so a whole collection is handled in one loop. Iteration goes through a
 * SourceIterator over this view and array conversion through ComposableHelper, while equality,
 * hash and text come from the backing set.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * A Set over one OrderedScatterSet. Reads go through backing and writes through mutable, and the
 * constructor makes both the same instance.
 */
public final class MutableSetView implements MutableCollectionBase, Set, ReadOnlyCollection {
    public final OrderedScatterSet backing;
    public final OrderedScatterSet mutable;

    public MutableSetView(OrderedScatterSet backing2) {
        this.backing = backing2;
        this.mutable = backing2;
    }

    @Override public final boolean add(Object element2) {
        return MutableSetView.this.mutable.insert(element2);
    }

    /**
     * Each element gets a slot from hashIndex, and a new element is appended to the insertion-order chain.
     * Returns true only when the size changed.
     */
    @Override public final boolean addAll(Collection elements) {
        elements.getClass();
        OrderedScatterSet openHashSet0 = MutableSetView.this.mutable;
        int size0 = openHashSet0.size;
        for (Object local0 : elements) {
            int sizeBefore0 = openHashSet0.size;
            int index0 = openHashSet0.hashIndex(local0);
            // The slot is written even when the element was already present, so the stored element
            // is replaced by the incoming one.
            openHashSet0.slots[index0] = local0;
            // an element already present keeps its place in the chain
            if (openHashSet0.size == sizeBefore0) continue;
            long[] control0 = openHashSet0.control;
            int last0 = openHashSet0.last;
            // link the new slot after the current last entry
            control0[index0] = last0 & 0x7fffffffL | 0x3fffffff80000000L;
            if (last0 != Integer.MAX_VALUE) {
                control0[last0] = control0[last0] & 0xc00000007fffffffL | (index0 & 0x7fffffffL) << 31;
            }
            openHashSet0.last = index0;
            // An empty chain holds Integer.MAX_VALUE in first and last, so the first insert also
            // becomes the head.
            if (openHashSet0.first == Integer.MAX_VALUE) openHashSet0.first = index0;
        }
        return size0 != openHashSet0.size;
    }

    @Override public final void clear() {
        MutableSetView.this.mutable.clearAll();
    }

    @Override public final boolean contains(Object element) {
        return MutableSetView.this.backing.contains(element);
    }

    /**
     * An empty collection gives true.
     */
    @Override public final boolean containsAll(Collection elements) {
        elements.getClass();
        for (Object local0 : elements) {
            if (!MutableSetView.this.backing.contains(local0)) return false;
        }
        return true;
    }

    /**
     * Only another instance of exactly this class can be equal, and then only when the backing
     * sets are equal; null never is.
     */
    @Override public final boolean equals(Object other) {
        Class class0 = other != null ? other.getClass() : null;
        if (MutableSetView.this == other) {
            return true;
        }
        if (MutableSetView.class != class0) return false;
        MutableSetView other2 = (MutableSetView) other;
        boolean z = MutableSetView.this.backing.equals(other2.backing);
        return z;
    }

    @Override public final int hashCode() {
        return MutableSetView.this.backing.hashCode();
    }

    @Override public final boolean isEmpty() {
        OrderedScatterSet backing0 = MutableSetView.this.backing;
        boolean z = backing0.size == 0;
        return z;
    }

    @Override public final Iterator iterator() {
        return new SourceIterator(MutableSetView.this);
    }

    @Override public final boolean remove(Object element2) {
        return MutableSetView.this.mutable.removeKey(element2);
    }

    @Override public final boolean removeAll(Collection elements) {
        elements.getClass();
        OrderedScatterSet openHashSet0 = MutableSetView.this.mutable;
        int originalSize0 = openHashSet0.size;
        Iterator iterator2 = elements.iterator();
        loop0:
        while (true) {
            boolean hasNext = iterator2.hasNext();
            int probeOffset0 = 0;
            if (!hasNext) {
                break;
            }
            Object element5 = iterator2.next();
            // The hash is scrambled by a multiply and by folding its low half into its high half.
            // Its low seven bits become the tag stored per slot, and the bits above pick the first
            // probe position.
            int hash0 = (element5 != null ? element5.hashCode() : 0) * -862048943;
            int spread0 = hash0 ^ hash0 << 16;
            int tag0 = spread0 & 0x7f;
            int mask0 = openHashSet0.mask;
            int probe0 = spread0 >>> 7 & mask0;
            // probe the groups of eight control bytes until the key or an empty slot is found
            while (true) {
                long[] metadata0 = openHashSet0.metadata;
                int word0 = probe0 >> 3;
                int shift0 = (probe0 & 7) << 3;
                // Reads eight control bytes starting at any position by joining two words. When
                // the shift is zero the mask clears the second word, since a 64-bit shift would
                // leave it unchanged.
                long group0 = metadata0[word0] >>> shift0 | metadata0[word0 + 1] << 64 - shift0 & -(long) shift0 >> 63;
                long matches0 = tag0 * 72340172838076673L ^ group0;
                // Bytes equal to the tag become zero after the XOR, and this marks them by their
                // high bit. A marked byte may be a false match, so each one is checked with
                // areEqual.
                long candidates0 = matches0 - 72340172838076673L & ~matches0 & 0x8080808080808080L;
                while (true) {
                    int slot0;
                    if (candidates0 != 0L) {
                        // The lowest marked byte gives the slot offset within the group, wrapped
                        // by the mask.
                        slot0 = (Long.numberOfTrailingZeros(candidates0) >> 3) + probe0 & mask0;
                        if (!SharedHelpers.areEqual(openHashSet0.slots[slot0], element5)) {
                            candidates0 &= candidates0 - 1L;
                            continue;
                        }
                    } else {
                        if ((group0 & ~group0 << 6 & 0x8080808080808080L) == 0L) {
                            probeOffset0 += 8;
                            // Each miss widens the step by eight, so probes move on by 8, then 16,
                            // then 24 slots.
                            probe0 = probe0 + probeOffset0 & mask0;
                            break;
                        }
                        slot0 = -1;
                    }
                    if (slot0 >= 0) {
                        openHashSet0.removeAt(slot0);
                    }
                    continue loop0;
                }
            }
        }
        // True when at least one element was found and removed; repeated or absent elements change
        // nothing.
        boolean mutated0 = originalSize0 != openHashSet0.size;
        return mutated0;
    }

    @Override public final boolean retainAll(Collection elements) {
        elements.getClass();
        boolean z = MutableSetView.this.mutable.retainFrom(elements);
        return z;
    }

    @Override public final int size() {
        return MutableSetView.this.backing.size;
    }

    @Override public final Object[] toArray(Object[] result) {
        result.getClass();
        Object[] arrayOfNulls = ComposableHelper.copyToArray(MutableSetView.this, result);
        return arrayOfNulls;
    }

    @Override public final String toString() {
        String string0 = MutableSetView.this.backing.toString();
        return string0;
    }

    @Override public final Object[] toArray() {
        Object[] arrayOfNulls = ComposableHelper.toArray(MutableSetView.this);
        return arrayOfNulls;
    }
}
