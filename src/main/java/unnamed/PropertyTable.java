/*
 * Implements an open-addressing hash map with linear probing. The home slot comes from the upper
 * hash bits and the control byte from the low 7 bits. A lookup probes until it finds a match or
 * meets an empty slot. Removal leaves a deleted marker, so probe chains that pass through the slot
 * stay intact. Insertion reuses empty or deleted slots, and grows by rehashing when the table
 * would pass 7/8 full.
 */
package unnamed;

/**
 * Open-addressing map laid out as androidx.collection's ScatterMap, so callers can walk it
 * directly: slot i's control byte is byte (i & 7) of metadata[i >> 3]; a byte below 0x80 marks an
 * occupied slot (it holds 7 bits of the key's hash), 0x80 an empty one, 0xFE a deleted one and
 * 0xFF the sentinel after the last slot. keys[i] and values[i] belong to slot i. PropertyMap is
 * another name.
 */
public class PropertyTable extends PropertyMap {
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;
    private static final long SENTINEL = 0xFFL;

    public Object[] keys;
    public Object[] values;
    public long[] metadata;
    public int size;
    /**
     * Always odd, following the sequence 7, 15, 31 and so on, because growth uses capacity * 2 +
     * 1; probing wraps with % capacity.
     */
    private int capacity;

    public PropertyTable() {
        init(7);
    }

    private void init(int newCapacity) {
        capacity = newCapacity;
        keys = new Object[newCapacity];
        values = new Object[newCapacity];
        // One word per eight slots, plus room for the sentinel and the cloned group of the real map.
        metadata = new long[(newCapacity + 1 + 7 + 7) >> 3];
        // Sets every byte to 0x80 so that all slots start empty before the sentinel is written.
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
        setControl(newCapacity, SENTINEL);
        size = 0;
    }

    private long control(int slot) {
        // Example: slot 10 reads word 1 shifted right by 16, then keeps the low byte.
        return metadata[slot >> 3] >>> ((slot & 7) << 3) & 0xffL;
    }

    private void setControl(int slot, long value) {
        int shift = (slot & 7) << 3;
        // Clears only this slot's byte and ORs in the new value; the other seven slots in the word
        // are untouched.
        metadata[slot >> 3] = metadata[slot >> 3] & ~(0xffL << shift) | value << shift;
    }

    private static int hash(Object key) {
        // A null key hashes to 0, which places it in slot 0 with control byte 0.
        int h = key == null ? 0 : key.hashCode() * 0xcc9e2d51;
        return h ^ h << 16;
    }

    private int find(Object key) {
        int h = hash(key);
        // The upper bits pick the home slot. Example: for h = 1000, 1000 >>> 7 = 7, then 7 % 15 =
        // 7.
        int slot = (h >>> 7) % capacity;
        for (int probes = 0; probes < capacity; probes++) {
            long c = control(slot);
            // An empty slot ends the chain. Deleted slots do not end it, so keys placed past a
            // removed entry are still found.
            if (c == EMPTY) {
                return -1;
            }
            // The 7-bit tag filters out most non-matching slots before equals is called. With the
            // example h = 1000, the tag is 1000 & 0x7f = 104.
            if (c < 0x80L && c == (h & 0x7f) && java.util.Objects.equals(keys[slot], key)) {
                return slot;
            }
            slot = (slot + 1) % capacity;
        }
        // Stops after at most capacity probes, so a table with no empty slots left cannot loop
        // forever.
        return -1;
    }

    public final boolean containsKey(Object key) {
        return find(key) >= 0;
    }

    public final Object get(Object key) {
        int slot = find(key);
        // Null is returned both for a missing key and for a key mapped to null; containsKey tells
        // the two apart.
        return slot >= 0 ? values[slot] : null;
    }

    public final void set(Object key, Object value) {
        int slot = find(key);
        if (slot >= 0) {
            values[slot] = value;
            return;
        }
        // Example: at capacity 7, adding a 7th entry gives 56 > 49, so the table grows to 15; six
        // entries fit without growing.
        if ((size + 1) * 8 > capacity * 7) {
            Object[] oldKeys = keys;
            Object[] oldValues = values;
            long[] oldMetadata = metadata;
            int oldCapacity = capacity;
            // init resets size to 0, and the re-insertions below count the live entries again.
            init(capacity * 2 + 1);
            for (int i = 0; i < oldCapacity; i++) {
                // Only live slots, with control below 0x80, are copied; deleted markers are
                // dropped, which frees their space.
                if ((oldMetadata[i >> 3] >>> ((i & 7) << 3) & 0xffL) < 0x80L) {
                    set(oldKeys[i], oldValues[i]);
                }
            }
        }
        int h = hash(key);
        slot = (h >>> 7) % capacity;
        // Empty, deleted and sentinel bytes are all 0x80 or above, so the first free or deleted
        // slot is reused.
        while (control(slot) < 0x80L) {
            slot = (slot + 1) % capacity;
        }
        keys[slot] = key;
        values[slot] = value;
        setControl(slot, h & 0x7f);
        size++;
    }

    public final Object remove(Object key) {
        int slot = find(key);
        if (slot < 0) {
            return null;
        }
        Object old = values[slot];
        keys[slot] = null;
        values[slot] = null;
        // Marks the slot deleted rather than empty, so probes for keys further along the chain
        // keep going.
        setControl(slot, DELETED);
        size--;
        return old;
    }

    /** Calls action with each key and value, in slot order. */
    public final void forEach(java.util.function.BiConsumer<Object, Object> action) {
        for (int i = 0; i < capacity; i++) {
            if (control(i) < 0x80L) {
                action.accept(keys[i], values[i]);
            }
        }
    }

    public final void putAll(PropertyTable other) {
        // Goes through set, so keys already present take the other table's values.
        other.forEach(this::set);
    }
}
