/*
 * A linear-probing hash map that keeps one state byte per slot in the long array keys, so a probe
 * reads a slot's state without touching slotKeys. put goes through findInsertIndex, which either
 * finds the key's slot or claims a new one, growing and rehashing first. remove marks the slot as
 * deleted. Lookups stop at the first empty slot.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * The open-addressing map under a MultiValueMap (androidx's MutableScatterMap), laid out as
 * PropertyTable so callers can walk it: slot i's control byte is byte (i & 7) of word i >> 3 of
 * keys (the control words go by that name here), below 0x80 for an occupied slot, 0x80 empty,
 * 0xFE deleted, 0xFF the sentinel after the last slot; slotKeys[i] and values[i] belong to slot i.
 */
public final class ValueStore {
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;
    private static final long SENTINEL = 0xFFL;

    /** The control words (androidx's metadata). */
    public long[] keys;
    public Object[] slotKeys;
    public Object[] values;
    public int size;
    private int capacity;

    public ValueStore() {
        // With capacity 7, six entries fit before the first growth.
        init(7);
    }

    private void init(int newCapacity) {
        capacity = newCapacity;
        slotKeys = new Object[newCapacity];
        values = new Object[newCapacity];
        // Sized for every slot byte plus the sentinel. Capacity 7 needs (7 + 15) >> 3 = 2 words,
        // with the sentinel at byte 7 of word 0.
        keys = new long[(newCapacity + 1 + 7 + 7) >> 3];
        // Every byte 0x80 marks every slot empty.
        Arrays.fill(keys, 0x8080808080808080L);
        setControl(newCapacity, SENTINEL);
        size = 0;
    }

    private long control(int slot) {
        return keys[slot >> 3] >>> ((slot & 7) << 3) & 0xffL;
    }

    private void setControl(int slot, long value) {
        int shift = (slot & 7) << 3;
        keys[slot >> 3] = keys[slot >> 3] & ~(0xffL << shift) | value << shift;
    }

    private static int hash(Object key) {
        // The multiplication wraps on overflow. The low 7 bits become the slot's control byte, and
        // the bits above them pick the starting slot. A null key hashes to 0, so it starts at slot
        // 0 with control 0.
        int h = key == null ? 0 : key.hashCode() * 0xcc9e2d51;
        return h ^ h << 16;
    }

    private int find(Object key) {
        int h = hash(key);
        int slot = (h >>> 7) % capacity;
        for (int probes = 0; probes < capacity; probes++) {
            long c = control(slot);
            // An empty slot ends the probe chain. Deleted slots are stepped over, so keys placed
            // beyond them stay reachable.
            if (c == EMPTY) {
                return -1;
            }
            if (c == (h & 0x7f) && Objects.equals(slotKeys[slot], key)) {
                return slot;
            }
            slot = (slot + 1) % capacity;
        }
        return -1;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public Object get(Object key) {
        int slot = find(key);
        // A missing key and a key mapped to null both give null.
        return slot >= 0 ? values[slot] : null;
    }

    /**
     * The slot of key when present; otherwise the inverse (~) of a slot claimed for it, the table
     * grown first when full: the caller stores the key and value there.
     */
    public int findInsertIndex(Object key) {
        int slot = find(key);
        if (slot >= 0) {
            return slot;
        }
        // Grows when the new entry would pass 7/8 of capacity. With capacity 7, size 5 gives 48,
        // not over 49, and stays. Size 6 gives 56, over 49, and grows to 15.
        if ((size + 1) * 8 > capacity * 7) {
            Object[] oldKeys = slotKeys;
            Object[] oldValues = values;
            long[] oldControl = keys;
            int oldCapacity = capacity;
            init(capacity * 2 + 1);
            for (int i = 0; i < oldCapacity; i++) {
                if ((oldControl[i >> 3] >>> ((i & 7) << 3) & 0xffL) < 0x80L) {
                    // put refills the new table through findInsertIndex, and size counts up again
                    // from the 0 that init set.
                    put(oldKeys[i], oldValues[i]);
                }
            }
        }
        int h = hash(key);
        slot = (h >>> 7) % capacity;
        // Any byte of 0x80 or above, empty or deleted, can take the new key.
        while (control(slot) < 0x80L) {
            slot = (slot + 1) % capacity;
        }
        setControl(slot, h & 0x7f);
        size++;
        // The inverse makes every new slot negative, even slot 0 (which becomes -1), so callers
        // can tell it from a found slot.
        return ~slot;
    }

    public Object put(Object key, Object value) {
        int index = findInsertIndex(key);
        if (index < 0) {
            index = ~index;
            slotKeys[index] = key;
            values[index] = value;
            return null;
        }
        Object old = values[index];
        values[index] = value;
        return old;
    }

    public Object remove(Object key) {
        int slot = find(key);
        return slot >= 0 ? removeValueAt(slot) : null;
    }

    /** Empties an occupied slot and returns the value it held. */
    public Object removeValueAt(int slot) {
        Object old = values[slot];
        slotKeys[slot] = null;
        values[slot] = null;
        // Marking the slot DELETED rather than EMPTY keeps it from cutting the probe chain that
        // later keys depend on.
        setControl(slot, DELETED);
        size--;
        return old;
    }
}
