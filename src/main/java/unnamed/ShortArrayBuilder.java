/*
 * Growable buffer of shorts: data may be longer than size, and only the first size elements count.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends ArrayBuilder {
    public short[] data;

    public int size;

    public ShortArrayBuilder(short[] data, int size) {
        this.data = data;
        this.size = size;
    }

    @Override 
    public final Object snapshot() {
        // Copies exactly size elements, so later growth or writes to data do not reach the
        // returned value.
        short[] sArrCopyOf = Arrays.copyOf(this.data, this.size);
        return new ShortArrayValue(sArrCopyOf);
    }

    // Grows to at least double the current length.
    @Override
    public final void ensureCapacity(int requiredCapacity) {
        short[] current = this.data;
        // With length 4, requiring 6 grows to 8, while requiring 20 grows straight to 20.
        if (current.length < requiredCapacity) {
            int doubled = current.length << 1;
            this.data = Arrays.copyOf(current, requiredCapacity < doubled ? doubled : requiredCapacity);
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
