/*
 * Grows a char array on demand and copies out only its live prefix when built.
 */
package unnamed;

import java.util.Arrays;

/** Growable char storage; only the first position chars of buffer are live. */
public final class CharBufferBuilder extends ArrayBuilder {
    public char[] buffer;
    public int position;

    public CharBufferBuilder(char[] buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    @Override
    public final void ensureCapacity(int capacity) {
        // Example: a 10-char buffer asked for 15 grows to 20; asked for 50 it grows straight to
        // 50.
        if (buffer.length < capacity) {
            // At least doubles, as kotlinx's builders do.
            buffer = Arrays.copyOf(buffer, Math.max(capacity, buffer.length * 2));
        }
    }

    @Override
    public final int size() {
        return position;
    }

    @Override
    public final Object build() {
        // The copy holds exactly position chars, so spare capacity never reaches the result.
        return Arrays.copyOf(buffer, position);
    }
}
