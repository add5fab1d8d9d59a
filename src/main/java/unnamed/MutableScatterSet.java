/*
 * Stores elements in b and mirrors their slots in the control words of a, which every add, remove,
 * resize and clear keeps in step. Lookups scan the packed front of b with equals rather than by
 * hash.
 */
package unnamed;

import java.util.Arrays;

/**
 * A mutable set (Compose's MutableScatterSet), laid out as its readers walk
 * it: b holds the elements, a the control bytes, eight slots a word, a byte below 0x80 marking a
 * full slot and 0x80 an empty one, with one trailing word. Elements stay packed at the front.
 */
public final class MutableScatterSet {
    private static final long EMPTY_WORD = 0x8080808080808080L;

    public long[] a;
    public Object[] b;
    private int size;

    public MutableScatterSet() {
        this(7);
    }

    public MutableScatterSet(int capacity) {
        // Requests below 7 still get 7 slots.
        resize(Math.max(7, capacity));
    }

    /** capacity slots: words * 8 - 1, so the last real word covers 7 slots. */
    private void resize(int capacity) {
        int words = (capacity + 1 + 7) / 8;
        // A capacity of 7 gives one word and 7 slots, and 15 gives two words and 15 slots, so a
        // full set grows 7, 15, 31.
        int slots = words * 8 - 1;
        long[] metadata = new long[words + 1];
        Arrays.fill(metadata, EMPTY_WORD);
        Object[] elements = new Object[slots];
        if (b != null) {
            System.arraycopy(b, 0, elements, 0, size);
        }
        a = metadata;
        b = elements;
        // The new words start all empty, so every kept element's slot must be marked full again.
        for (int i = 0; i < size; i++) {
            mark(i, true);
        }
    }

    private void mark(int slot, boolean full) {
        int word = slot >> 3;
        // Slot 10 lands in word 1 at bit shift 16: its byte is cleared, then set to 0x00 for full
        // or 0x80 for empty.
        int shift = (slot & 7) << 3;
        long cleared = a[word] & ~(0xffL << shift);
        a[word] = cleared | ((full ? 0x00L : 0x80L) << shift);
    }

    private int indexOf(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(b[i], element)) {
                return i;
            }
        }
        return -1;
    }

    public boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    /** Adds element; false when it was already there. */
    public boolean a(Object element) {
        if (indexOf(element) >= 0) {
            return false;
        }
        if (size == b.length) {
            resize(b.length * 2 + 1);
        }
        b[size] = element;
        mark(size, true);
        size++;
        return true;
    }

    /** The same as a(element). */
    public boolean k(Object element) {
        return a(element);
    }

    public boolean remove(Object element) {
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        size--;
        // The last element moves into the hole and the old last slot is marked empty, which keeps
        // elements packed at the front but does not keep their order.
        b[index] = b[size];
        b[size] = null;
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
        Arrays.fill(b, 0, size, null);
        // Every word, the trailing one included, is reset to empty, while b keeps its length.
        Arrays.fill(a, EMPTY_WORD);
        size = 0;
    }
}
