/*
 * Stores distinct objects in one flat array, and a colliding object takes the next free slot. add
 * spreads the hash through mix, probes forward and calls rehash once size reaches maxSize.
 * removeEntry takes a slot the caller has already found and closes the gap, so later probes still
 * reach every entry. keys, mask and maxSize start unset, so before the first add the caller must
 * give keys a power-of-two length, set mask to that length minus one and set maxSize.
 */
package unnamed;

/**
 * RxJava 2's open-addressing hash set with linear probing, as CompositeDisposable uses it: the
 * caller sets the table (keys, mask, maxSize) itself and reads it directly. The served
 * io.reactivex.internal.util.OpenHashSet keeps these fields package-private.
 */
public final class OpenHashSet {
    public final byte kind;
    public final float loadFactor = 0.75f;
    public int mask;
    public int size;
    public int maxSize;
    public Object[] keys;

    public OpenHashSet(byte kind) {
        this.kind = kind;
    }

    /**
     * Multiplies to spread the hash, then folds the high half into the low bits, since the mask
     * keeps only the low bits.
     */
    static int mix(int x) {
        int h = x * -1640531527;
        return h ^ (h >>> 16);
    }

    public boolean add(Object value) {
        Object[] a = keys;
        int m = mask;
        // hashCode is called on value, so value must not be null.
        int pos = mix(value.hashCode()) & m;
        Object curr = a[pos];
        if (curr != null) {
            if (curr.equals(value)) {
                return false;
            }
            for (;;) {
                // Wraps to slot 0 after the last slot, because the length is a power of two.
                pos = (pos + 1) & m;
                curr = a[pos];
                if (curr == null) {
                    break;
                }
                if (curr.equals(value)) {
                    return false;
                }
            }
        }
        a[pos] = value;
        // E.g. with 16 slots and maxSize 12, the 12th add doubles the table to 32 slots.
        if (++size >= maxSize) {
            rehash();
        }
        return true;
    }

    /** Empties slot pos and moves later entries of its probe run back into the gap. */
    public boolean removeEntry(int pos, int m, Object[] a) {
        // The caller passes the table and mask it probed with; size drops first because the slot
        // is freed whatever entries move.
        size--;
        int last;
        int slot;
        Object curr;
        for (;;) {
            last = pos;
            pos = (pos + 1) & m;
            for (;;) {
                curr = a[pos];
                if (curr == null) {
                    a[last] = null;
                    return true;
                }
                slot = mix(curr.hashCode()) & m;
                // Skips curr when its home slot lies cyclically in (last, pos], because moving it
                // back to last would place it before its home, where a lookup starting at home
                // never looks. The two forms cover runs with and without a wrap past the end.
                if (last <= pos ? last >= slot || slot > pos : last >= slot && slot > pos) {
                    break;
                }
                pos = (pos + 1) & m;
            }
            // curr fills the gap, and its old slot becomes the gap for the next pass; the run ends
            // at the first null.
            a[last] = curr;
        }
    }

    void rehash() {
        Object[] a = keys;
        int i = a.length;
        int newCap = i << 1;
        int m = newCap - 1;
        Object[] b = new Object[newCap];
        // Counts down exactly size entries while scanning the old array from its end past empty
        // slots, so size must match the number of stored entries.
        for (int j = size; j-- != 0; ) {
            while (a[--i] == null) {
            }
            int pos = mix(a[i].hashCode()) & m;
            if (b[pos] != null) {
                for (;;) {
                    pos = (pos + 1) & m;
                    if (b[pos] == null) {
                        break;
                    }
                }
            }
            b[pos] = a[i];
        }
        this.mask = m;
        // E.g. doubling 16 slots to 32 sets maxSize to 24.
        this.maxSize = (int) (newCap * loadFactor);
        this.keys = b;
    }
}
