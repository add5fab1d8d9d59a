/*
 * Collects items into a growable Object array, where size counts the filled slots. Each item first
 * passes Checks.checkElement and only then is stored.
 */
package unnamed;

import java.util.Arrays;

/** Builder of an immutable list over a growable array; size is the number of slots filled. */
public final class ComponentLoader {
    public Object[] slots;
    public int size;

    public ComponentLoader(int capacity) {
        // A zero or negative capacity still gets one slot instead of failing at array creation.
        this.slots = new Object[Math.max(capacity, 1)];
    }

    /** Grows the array (at least by half) so it holds newSize items, and returns it. */
    public Object[] ensureCapacity(int newSize) {
        if (newSize > slots.length) {
            // Example: 4 slots asked to hold 5 items grow to max(5, 4 + 2 + 1) = 7 slots.
            slots = Arrays.copyOf(slots, Math.max(newSize, slots.length + (slots.length >> 1) + 1));
        }
        return slots;
    }

    public ComponentLoader add(Object item) {
        Checks.checkElement(item, "Immutable list");
        // The item goes in at the old size, and then size advances. The array that ensureCapacity
        // returns is used because slots may just have been replaced.
        ensureCapacity(size + 1)[size++] = item;
        return this;
    }
}
