/*
 * Keeps elements at the front of elements in the order they were added, with metadata holding one
 * control byte per slot, so code that walks the scatter-set layout sees exactly the occupied
 * slots. Lookups are linear equals scans, not hashing. add appends and grows both arrays when they
 * are full; remove moves the last element into the hole, so order is not kept. Every change must
 * mark the slot it affects.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * A mutable set laid out as Compose's MutableScatterSet is walked (the layout of MutableScatterSet, under the
 * names elements and metadata): metadata holds one control byte per slot, eight a word, below
 * 0x80 for a full slot and 0x80 for an empty one, with one trailing word. Elements stay packed at
 * the front.
 */
public final class PackedHashSet {
    /**
     * Eight empty control bytes, 0x80 each, in one word.
     */
    private static final long EMPTY_WORD = 0x8080808080808080L;

    public long[] metadata;
    public Object[] elements;
    private int size;

    public PackedHashSet() {
        resize(7);
    }

    private void resize(int capacity) {
        // Example: capacity 7 gives (7 + 1 + 7) / 8 = 1 word, 2 metadata words with the trailing
        // one, and 1 × 8 - 1 = 7 element slots.
        int words = (capacity + 1 + 7) / 8;
        long[] newMetadata = new long[words + 1];
        Arrays.fill(newMetadata, EMPTY_WORD);
        // There is one element slot fewer than the bytes in the data words, so elements.length + 1
        // is always a multiple of 8.
        Object[] newElements = new Object[words * 8 - 1];
        if (elements != null) {
            System.arraycopy(elements, 0, newElements, 0, size);
        }
        metadata = newMetadata;
        elements = newElements;
        // The fresh metadata is all empty, so each kept element's slot must be marked full again.
        for (int i = 0; i < size; i++) {
            mark(i, true);
        }
    }

    private void mark(int slot, boolean full) {
        int word = slot >> 3;
        // Example: slot 10 sits in word 1 at byte 2, shift 16; the mask clears that byte before
        // the new flag is OR'ed in.
        int shift = (slot & 7) << 3;
        metadata[word] = (metadata[word] & ~(0xffL << shift)) | ((full ? 0x00L : 0x80L) << shift);
    }

    private int indexOf(Object element) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(elements[i], element)) {
                return i;
            }
        }
        return -1;
    }

    public boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    /** Adds element; false when it was already there. */
    public boolean add(Object element) {
        // The scan keeps duplicates out; null can be added too, since Objects.equals compares it.
        if (indexOf(element) >= 0) {
            return false;
        }
        if (size == elements.length) {
            // Example: 7 slots grow to 15, then 31, so elements.length + 1 stays a multiple of 8.
            resize(elements.length * 2 + 1);
        }
        elements[size] = element;
        mark(size, true);
        size++;
        return true;
    }

    public boolean remove(Object element) {
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        size--;
        // The last element fills the hole, then the freed last slot is nulled and marked empty,
        // which keeps full slots contiguous; removing the last element only clears it.
        elements[index] = elements[size];
        elements[size] = null;
        mark(size, false);
        return true;
    }

    public int size() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void clear() {
        // Only the used prefix holds references, so clearing it releases them; every control byte,
        // the trailing word included, goes back to empty, and the capacity is kept.
        Arrays.fill(elements, 0, size, null);
        Arrays.fill(metadata, EMPTY_WORD);
        size = 0;
    }
}
