/*
 * Growable long array behind an ArrayBuilder. data holds the elements and count how many are in
 * use. snapshot returns a LongArrayView over a copy trimmed to count, so later writes to data do
 * not reach it.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder extends ArrayBuilder {

    public long[] data;
    public int count;

    public LongArrayBuilder(long[] data, int count) {
        this.data = data;
        this.count = count;
    }

    @Override
    public final void ensureCapacity(int i) {
        long[] current = this.data;
        if (current.length < i) {
            // Growth at least doubles: a length-8 array asked for 10 grows to 16, and asked for 20
            // grows to 20.
            int length = current.length << 1;
            if (i < length) {
                i = length;
            }
            long[] copy = Arrays.copyOf(current, i);
            this.data = copy;
        }
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final Object snapshot() {
        long[] current = this.data;
        int i = this.count;
        long[] copy = Arrays.copyOf(current, i);
        return new LongArrayView(copy);
    }
}
