/*
 * Keeps distinct elements and remembers the order in which they were first added. Each element's
 * hash gives a 7-bit tag kept in metadata and a probe start; lookups compare eight metadata bytes
 * at once against the tag, and inserts take the first empty or deleted slot. Removal leaves a
 * DELETED tombstone and unlinks the slot from the order chain in control, so no other element
 * moves. When growthLimit runs out, adjustStorage rehashes at the same capacity or grows it, then
 * rebuilds the chain through a map from old slots to new ones.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

/**
 * androidx.collection's MutableOrderedScatterSet, whose Set view is MutableSetView: a flat hash set
 * (one metadata byte a slot, probed eight at a time) whose slots are also chained in insertion
 * order. control holds each slot's links, the previous slot in bits 0..30 and the next in bits
 * 31..61 (Integer.MAX_VALUE for none); first and last are the chain's ends. mask is the capacity
 * (2^n - 1).
 */
public final class OrderedScatterSet {
    /**
     * A full slot holds a tag below EMPTY, so the high bit alone tells full slots from the others.
     */
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;
    private static final long SENTINEL = 0xFFL;
    private static final long ALL_EMPTY = 0x8080808080808080L;
    /**
     * Multiplying a tag by BITMASK_LSB repeats it in all eight bytes; BITMASK_MSB picks out each
     * byte's high bit.
     */
    private static final long BITMASK_LSB = 0x0101010101010101L;
    private static final long BITMASK_MSB = 0x8080808080808080L;
    private static final int GROUP_WIDTH = 8;
    // The first GROUP_WIDTH - 1 metadata bytes are repeated after the sentinel, so a group read
    // near the end wraps around.
    private static final int CLONED_METADATA_COUNT = GROUP_WIDTH - 1;
    /**
     * All 31 link bits set, so a link field holding NO_LINK reads back as Integer.MAX_VALUE.
     */
    private static final int NO_LINK = Integer.MAX_VALUE;
    private static final long LINK_MASK = 0x7fffffffL;
    /**
     * Both link fields are all ones (NO_LINK) and the top two bits are clear: a slot outside the
     * chain.
     */
    private static final long EMPTY_NODE = 0x3fffffffffffffffL;
    /**
     * Shared metadata for capacity 0: slot 0 reads as SENTINEL and the rest as EMPTY, so a lookup
     * ends at once and the first insert has to grow the storage.
     */
    private static final long[] EMPTY_GROUP = {0x80808080808080FFL, ALL_EMPTY};

    public long[] metadata = EMPTY_GROUP;
    public Object[] slots = new Object[0];
    public long[] control = new long[0];
    public int first = NO_LINK;
    public int last = NO_LINK;
    public int mask;
    public int size;
    /**
     * How many EMPTY slots may still be filled before the storage is adjusted; removals never give
     * any back.
     */
    private int growthLimit;

    public OrderedScatterSet(int initialCapacity) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("Capacity must be a positive value.");
        }
        // E.g. a request for 14 becomes 15 through unloadedCapacity, and 15 slots hold 14 elements
        // before growing; a request for 0 keeps the shared empty group.
        initializeStorage(unloadedCapacity(initialCapacity));
    }

    /** Adds element at the end of the order; false when it was there already. */
    public boolean insert(Object element) {
        int oldSize = size;
        int index = hashIndex(element);
        slots[index] = element;
        // hashIndex counts a new element itself, so a change in size is what tells a new element
        // from one already present; a present element is overwritten by the equal argument and
        // keeps its place in the order.
        if (size != oldSize) {
            linkLast(index);
        }
        return size != oldSize;
    }

    public boolean contains(Object element) {
        return findElementIndex(element) >= 0;
    }

    public boolean removeKey(Object element) {
        int index = findElementIndex(element);
        if (index >= 0) {
            removeAt(index);
        }
        return index >= 0;
    }

    /** Removes the element in slot index and unlinks it from the order. */
    public void removeAt(int index) {
        size--;
        // A tombstone instead of EMPTY keeps probe runs through this slot unbroken, so elements
        // placed beyond it are still found.
        writeMetadata(metadata, mask, index, DELETED);
        slots[index] = null;
        long[] nodes = control;
        long node = nodes[index];
        int previous = (int) (node & LINK_MASK);
        int next = (int) (node >> 31 & LINK_MASK);
        if (previous != NO_LINK) {
            // Clears the predecessor's next field while keeping its top two bits and its own
            // previous link, then stores next there.
            nodes[previous] = nodes[previous] & 0xc00000007fffffffL | (next & LINK_MASK) << 31;
        } else {
            first = next;
        }
        if (next != NO_LINK) {
            // Replaces only the successor's previous link and leaves its next link as it was.
            nodes[next] = nodes[next] & ~LINK_MASK | previous & LINK_MASK;
        } else {
            last = previous;
        }
        // The slot leaves the chain, so toString and resizeStorage never follow it.
        nodes[index] = EMPTY_NODE;
    }

    /** Keeps only the elements that elements contains; true when the set changed. */
    public boolean retainFrom(Collection elements) {
        int startSize = size;
        // Removing while scanning is fine because removeAt never moves other elements; i covers
        // every slot, since mask equals the capacity.
        for (int i = 0; i < mask; i++) {
            if (isFull(metadata, i) && !elements.contains(slots[i])) {
                removeAt(i);
            }
        }
        return startSize != size;
    }

    public void clearAll() {
        size = 0;
        // The shared EMPTY_GROUP is never written; with capacity 0 there is nothing to clear in
        // it.
        if (metadata != EMPTY_GROUP) {
            Arrays.fill(metadata, ALL_EMPTY);
            // The fill overwrote the sentinel too, so it is put back at index mask.
            writeRawMetadata(metadata, mask, SENTINEL);
        }
        Arrays.fill(slots, null);
        Arrays.fill(control, EMPTY_NODE);
        first = NO_LINK;
        last = NO_LINK;
        // With size 0 this restores the full loaded capacity, which also drops any lost to
        // tombstones.
        growthLimit = loadedCapacity(mask) - size;
    }

    /**
     * The slot element goes to: its own when present, else a free one, which is then counted and
     * marked full (the caller stores the element and links the slot). May grow the storage.
     */
    public int hashIndex(Object element) {
        int hash = hash(element);
        int hash1 = hash >>> 7;
        // hash2 is the 7-bit tag stored in metadata; hash1 picks where probing starts.
        int hash2 = hash & 0x7f;
        int found = findElementIndex(element);
        if (found >= 0) {
            return found;
        }
        int index = findFirstAvailableSlot(hash1);
        // Reusing a DELETED slot takes no growth, so adjustStorage runs only when the limit is
        // spent and the pick is not DELETED. E.g. the first insert into capacity 0 picks slot 0,
        // which reads as SENTINEL while the limit is 0, so the storage grows to 7 slots.
        if (growthLimit == 0 && readRawMetadata(metadata, index) != DELETED) {
            adjustStorage();
            // The slot is searched again because the storage was rebuilt.
            index = findFirstAvailableSlot(hash1);
        }
        size++;
        if (readRawMetadata(metadata, index) == EMPTY) {
            growthLimit--;
        }
        // Writes the tag both into the slot's byte and into its cloned copy.
        writeMetadata(metadata, mask, index, hash2);
        return index;
    }

    private int findElementIndex(Object element) {
        int hash = hash(element);
        int hash2 = hash & 0x7f;
        int probeMask = mask;
        int probeOffset = hash >>> 7 & probeMask;
        int probeIndex = 0;
        while (true) {
            long group = group(metadata, probeOffset);
            long matches = group ^ hash2 * BITMASK_LSB;
            // The xor turns bytes equal to hash2 into zero, and the subtract-and-mask step flags
            // zero bytes. A borrow can also flag the byte just above a real match, so each
            // candidate is confirmed with areEqual.
            long candidates = matches - BITMASK_LSB & ~matches & BITMASK_MSB;
            while (candidates != 0L) {
                // The trailing-zero count divided by 8 is the byte's position in the group; it is
                // added to the probe start and wrapped by the mask.
                int index = (Long.numberOfTrailingZeros(candidates) >> 3) + probeOffset & probeMask;
                if (SharedHelpers.areEqual(slots[index], element)) {
                    return index;
                }
                // Clears the lowest flag and moves on to the next candidate.
                candidates &= candidates - 1L;
            }
            // A byte with bit 7 set and bit 1 clear is EMPTY, since DELETED and SENTINEL both have
            // bit 1 set. An EMPTY byte in the group ends the probe run, so the element is absent.
            if ((group & ~group << 6 & BITMASK_MSB) != 0L) {
                return -1;
            }
            probeIndex += GROUP_WIDTH;
            // The gap grows by 8 each round (8, then 16, then 24), wrapped by the mask.
            probeOffset = probeOffset + probeIndex & probeMask;
        }
    }

    private int findFirstAvailableSlot(int hash1) {
        int probeMask = mask;
        int probeOffset = hash1 & probeMask;
        int probeIndex = 0;
        while (true) {
            long group = group(metadata, probeOffset);
            // Bit 7 set and bit 0 clear marks EMPTY or DELETED; SENTINEL has bit 0 set and is
            // never chosen. growthLimit always keeps a free slot, so the loop ends.
            long free = group & ~group << 7 & BITMASK_MSB;
            if (free != 0L) {
                return (Long.numberOfTrailingZeros(free) >> 3) + probeOffset & probeMask;
            }
            probeIndex += GROUP_WIDTH;
            probeOffset = probeOffset + probeIndex & probeMask;
        }
    }

    private void linkLast(int index) {
        // The new node's previous link is the old last (NO_LINK when the chain is empty), its next
        // link is NO_LINK, and its top bits are clear.
        control[index] = last & LINK_MASK | LINK_MASK << 31;
        if (last != NO_LINK) {
            // The old last node keeps its previous link and top bits and now points forward to
            // index.
            control[last] = control[last] & 0xc00000007fffffffL | (index & LINK_MASK) << 31;
        }
        last = index;
        // The first element added becomes both ends of the chain.
        if (first == NO_LINK) {
            first = index;
        }
    }

    /** Grows the storage, or rehashes it at its size when deleted slots fill it (abseil's 25/32). */
    private void adjustStorage() {
        // E.g. with 15 slots and 10 elements, 320 is at most 375, so the table is rebuilt at 15 to
        // drop tombstones; with 12 elements, 384 is over 375, so it grows to 31.
        if (mask > GROUP_WIDTH && (long) size * 32L <= (long) mask * 25L) {
            resizeStorage(mask);
        } else {
            // Capacity 0 asks for 6, which initializeStorage rounds to 7; after that the capacity
            // goes 7, 15, 31.
            resizeStorage(mask == 0 ? 6 : mask * 2 + 1);
        }
    }

    private void resizeStorage(int newCapacity) {
        long[] previousMetadata = metadata;
        Object[] previousSlots = slots;
        long[] previousNodes = control;
        int previousCapacity = mask;
        // mapping[i] is the new slot of old slot i; only full slots get an entry, and only those
        // are linked.
        int[] mapping = new int[previousCapacity];
        // initializeStorage leaves size as it is, so growthLimit comes out as the new loaded
        // capacity less the elements about to be copied.
        initializeStorage(newCapacity);
        for (int i = 0; i < previousCapacity; i++) {
            if (isFull(previousMetadata, i)) {
                Object element = previousSlots[i];
                int hash = hash(element);
                // Plain placement with no equality checks or counting, since the elements are
                // already distinct and counted.
                int index = findFirstAvailableSlot(hash >>> 7);
                writeMetadata(metadata, mask, index, hash & 0x7f);
                slots[index] = element;
                // The node is copied with links that still name old slots; the loop below corrects
                // them.
                control[index] = previousNodes[i];
                mapping[i] = index;
            }
        }
        // The links still name the old slots: move them to the new ones.
        for (int i = 0; i < control.length; i++) {
            long node = control[i];
            int previous = (int) (node & LINK_MASK);
            int next = (int) (node >> 31 & LINK_MASK);
            // Empty slots hold EMPTY_NODE, whose links are NO_LINK, so mapping is read only for
            // slots in the chain.
            previous = previous == NO_LINK ? NO_LINK : mapping[previous];
            next = next == NO_LINK ? NO_LINK : mapping[next];
            // Keeps the node's top two bits and writes both remapped links.
            control[i] = node & 0xc000000000000000L | (next & LINK_MASK) << 31 | previous & LINK_MASK;
        }
        first = first == NO_LINK ? NO_LINK : mapping[first];
        last = last == NO_LINK ? NO_LINK : mapping[last];
    }

    private void initializeStorage(int initialCapacity) {
        // Any nonzero request is rounded up to 2^n - 1 and to at least 7.
        int capacity = initialCapacity > 0 ? Math.max(7, normalizeCapacity(initialCapacity)) : 0;
        mask = capacity;
        if (capacity == 0) {
            metadata = EMPTY_GROUP;
        } else {
            // Capacity bytes plus one sentinel and seven clones, rounded up to whole longs: 7
            // slots need 15 bytes, so 2 longs; 15 slots need 23 bytes, so 3 longs.
            metadata = new long[(capacity + 1 + CLONED_METADATA_COUNT + 7 & ~7) >> 3];
            Arrays.fill(metadata, ALL_EMPTY);
            // The sentinel sits at index capacity, between the real bytes and the clones; it never
            // equals a tag and is never chosen as free.
            writeRawMetadata(metadata, capacity, SENTINEL);
        }
        slots = new Object[capacity];
        control = new long[capacity];
        Arrays.fill(control, EMPTY_NODE);
        // size is subtracted so that the elements a resize copies over count against the limit.
        growthLimit = loadedCapacity(capacity) - size;
    }

    private static int normalizeCapacity(int n) {
        // Rounds n up to a run of one bits: 6 gives 7, 8 gives 15 and 15 stays 15.
        return n > 0 ? -1 >>> Integer.numberOfLeadingZeros(n) : 0;
    }

    private static int loadedCapacity(int capacity) {
        // At most seven eighths full: 15 gives 14 and 31 gives 28; 7 would give 7, a full table,
        // so it gives 6.
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    private static int unloadedCapacity(int capacity) {
        // Inverse of loadedCapacity: 14 gives 15 and 6 gives 6, which round to 15 and 7 slots; 7
        // gives 8, which rounds to 15.
        return capacity == 7 ? 8 : capacity + (capacity - 1) / 7;
    }

    /** The element's hash spread as the probes read it: h1 is hash >>> 7, h2 the low 7 bits. */
    private static int hash(Object element) {
        // A null element hashes as 0.
        int hash = (element != null ? element.hashCode() : 0) * -862048943;
        // The xor folds the low half into the high half, which hash1 uses for the probe start.
        return hash ^ hash << 16;
    }

    private static long group(long[] metadata, int offset) {
        int word = offset >> 3;
        int shift = (offset & 7) << 3;
        // Reads eight bytes starting at offset, lowest byte first, joining two longs when offset
        // isn't on a word boundary. When shift is 0 the last mask is 0, because shifting a long by
        // 64 would shift by 0 and mix in the whole next word.
        return metadata[word] >>> shift | metadata[word + 1] << 64 - shift & -(long) shift >> 63;
    }

    private static long readRawMetadata(long[] data, int offset) {
        // Bytes are kept little-endian within each long, so slot offset lies at bit 8 times
        // (offset mod 8).
        return data[offset >> 3] >> ((offset & 7) << 3) & 0xFFL;
    }

    private static boolean isFull(long[] data, int offset) {
        // EMPTY, DELETED and SENTINEL all have the high bit set, so any smaller value is a tag.
        return readRawMetadata(data, offset) < EMPTY;
    }

    private static void writeRawMetadata(long[] data, int offset, long value) {
        int word = offset >> 3;
        int shift = (offset & 7) << 3;
        data[word] = data[word] & ~(0xFFL << shift) | value << shift;
    }

    private static void writeMetadata(long[] data, int capacity, int index, long value) {
        writeRawMetadata(data, index, value);
        // The cloned copy of the first bytes, after the sentinel.
        int cloned = (index - CLONED_METADATA_COUNT & capacity) + (CLONED_METADATA_COUNT & capacity);
        writeRawMetadata(data, cloned, value);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Order plays no part: the sets are equal when the sizes match and the other set contains
        // every element of this one.
        if (!(other instanceof OrderedScatterSet) || ((OrderedScatterSet) other).size != size) {
            return false;
        }
        for (int i = 0; i < mask; i++) {
            if (isFull(metadata, i) && !((OrderedScatterSet) other).contains(slots[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 31 * mask + size;
        for (int i = 0; i < mask; i++) {
            // An element that is this set is left out of the sum, so hashCode doesn't call itself.
            if (isFull(metadata, i) && slots[i] != this) {
                hash += slots[i] != null ? slots[i].hashCode() : 0;
            }
        }
        return hash;
    }

    /** The elements in insertion order, as [a, b]. */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("[");
        // Follows next links from first, so the elements come out in insertion order.
        for (int index = first; index != NO_LINK; index = (int) (control[index] >> 31 & LINK_MASK)) {
            if (index != first) {
                text.append(", ");
            }
            // A set that contains itself prints "(this)" instead of recursing.
            text.append(slots[index] == this ? "(this)" : String.valueOf(slots[index]));
        }
        return text.append(']').toString();
    }
}
