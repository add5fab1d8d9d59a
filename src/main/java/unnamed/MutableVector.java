/*
 * Keeps elements in order at the front of f, growing the array when it is full and closing gaps on
 * removal.
 */
package unnamed;

import java.util.Arrays;

/**
 * A growable array (Compose's MutableVector): f is the backing array and h
 * the size; c adds, j removes at an index and returns what was there.
 */
public final class MutableVector {
    public Object[] f;
    public int h;

    public MutableVector(Object[] content) {
        this.f = content;
        this.h = 0;
    }

    public MutableVector() {
        this(new Object[16]);
    }

    public boolean c(Object element) {
        if (h == f.length) {
            // An empty array grows straight to 16 slots, and a full array of 16 becomes 32.
            f = Arrays.copyOf(f, Math.max(16, f.length * 2));
        }
        f[h++] = element;
        return true;
    }

    public Object j(int index) {
        Object removed = f[index];
        // Later elements shift down one and the vacated last slot is set to null, so order is kept
        // and no stale reference remains; index must be below h.
        System.arraycopy(f, index + 1, f, index, h - index - 1);
        h--;
        f[h] = null;
        return removed;
    }

    /** remove under the name a cancelled bring-into-view request's handler calls. */
    public boolean invoke(Object element) {
        return remove(element);
    }

    public boolean remove(Object element) {
        // Only the first element equal to element is removed.
        for (int i = 0; i < h; i++) {
            if (java.util.Objects.equals(f[i], element)) {
                j(i);
                return true;
            }
        }
        return false;
    }
}
