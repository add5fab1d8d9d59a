/*
 * Keeps a byte array that can grow, plus a position counting how many leading bytes are live;
 * build copies just those bytes into a new collection. Nothing here writes bytes or advances
 * position, so callers do both.
 */
package unnamed;

import java.util.Arrays;

/** Growable storage of an unsigned byte array; only the first position bytes of buffer are live. */
public final class UByteBuilder extends ArrayBuilder {
    public byte[] buffer;
    public int position;

    public UByteBuilder(byte[] buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    @Override
    public final void ensureCapacity(int capacity) {
        if (buffer.length < capacity) {
            // Grows to at least capacity and at least double the old length: length 4 asked for 5
            // becomes 8, and length 0 asked for 1 becomes 1.
            buffer = Arrays.copyOf(buffer, Math.max(capacity, buffer.length * 2));
        }
    }

    @Override
    public final int size() {
        return position;
    }

    @Override
    public final Object build() {
        return new UByteArrayCollection(Arrays.copyOf(buffer, position));
    }
}
