package unnamed;

import java.util.Arrays;

/**
 * A list of intervals (MutableIntervalList): each entry covers count items from start, and
 * totalSize is the items covered by all. kind tells how it was built (2: the lazy-list DSL).
 */
public final class CombinedState {
    public final byte kind;
    public Object[] items = new Object[1];
    private int[] starts = new int[1];
    public int size;
    public int totalSize;

    public CombinedState(byte kind) {
        this.kind = kind;
    }

    /** Adds an interval of count items holding value; an empty one is not added. */
    public void flag(int count, Object value) {
        if (count < 0) {
            throw new IllegalArgumentException("size should be >=0, but was " + count);
        }
        if (count == 0) {
            return;
        }
        if (size == items.length) {
            items = Arrays.copyOf(items, Math.max(1, size * 2));
        }
        if (size >= starts.length) {
            starts = Arrays.copyOf(starts, items.length);
        }
        starts[size] = totalSize;
        items[size++] = value;
        totalSize += count;
    }

    /** The interval that holds item index (the last one starting at or before it). */
    public int intervalFor(int index) {
        if (index < 0 || index >= totalSize) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + totalSize);
        }
        int low = 0;
        int high = size - 1;
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            if (starts[mid] <= index) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        return low;
    }

    /** The index of the first item of an interval. */
    public int startOf(int interval) {
        return starts[interval];
    }

    /** The key-index map of content's items in range (NearestRangeKeyIndexMap) over content's intervals. */
    public CombinedState(EntrySnapshot range, UiState content) {
        this((byte) 3);
        CombinedState intervals = content.state;
        this.items = Arrays.copyOf(intervals.items, intervals.items.length);
        this.starts = Arrays.copyOf(intervals.starts, intervals.starts.length);
        this.size = intervals.size;
        this.totalSize = intervals.totalSize;
    }
}
