/*
 * Stores items in a fixed array and wraps indices modulo its capacity.
 */
package unnamed;

import java.util.AbstractList;

/**
 * Fixed-capacity ring of items over an array, as PairwiseBatcher fills it (the Kotlin library's
 * RingBuffer behind windowed): start is the first item's slot, count the number held, and
 * dropWindow removes one step of two items from the front.
 */
public final class CircularBuffer extends AbstractList<Object> {
    public final Object[] slots;
    public final int capacity;
    public int start;
    public int count;

    /**
     * start begins at 0, so the first count slots are taken as the items.
     */
    public CircularBuffer(int count, Object[] slots) {
        this.slots = slots;
        this.capacity = slots.length;
        this.count = count;
    }

    public int filled() {
        return count;
    }

    /** Removes up to two items from the front. */
    public void dropWindow() {
        // With one item left, only that one is removed; with none, nothing changes.
        int n = Math.min(2, count);
        for (int i = 0; i < n; i++) {
            slots[(start + i) % capacity] = null;
        }
        // Example: capacity 4, start 3 and count 3 clear slots 3 and 0, then start becomes 1 and
        // count 1.
        start = (start + n) % capacity;
        count -= n;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + count);
        }
        return slots[(start + index) % capacity];
    }

    @Override
    public int size() {
        return count;
    }
}
