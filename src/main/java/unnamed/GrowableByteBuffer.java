/*
 * Growable byte array whose capacity rises by doubling, and whose build returns a copy trimmed to
 * size.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableByteBuffer extends ArrayBuilder {

    public byte[] bytes;

    public int size;

    public GrowableByteBuffer(final byte[] bytes, final int size) {
        this.bytes = bytes;
        this.size = size;
    }

    @Override
    public final Object build() {
        final byte[] result = Arrays.copyOf(bytes, size);
        return result;
    }

    @Override
    public final void ensureCapacity(final int capacity) {
        if (bytes.length >= capacity) {
            return;
        }
        int newSize = bytes.length << 1;
        // Example: length 8 and capacity 20 give 20, while capacity 10 gives 16; for an empty
        // array, the doubled value is 0, so capacity is used.
        if (capacity > newSize) {
            newSize = capacity;
        }
        bytes = Arrays.copyOf(bytes, newSize);
    }

    @Override
    public final int size() {
        return size;
    }
}
