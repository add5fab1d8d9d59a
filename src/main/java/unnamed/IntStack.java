/*
 * Keeps ints in an array that starts with 8 slots and doubles whenever it is full.
 */
package unnamed;

import java.util.Arrays;

/** A stack of ints (Compose's IntStack): i pushes, h pops. */
public final class IntStack {
    private int[] values = new int[8];
    private int size;

    public void i(int value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }

    public int h() {
        // Popping with nothing pushed throws ArrayIndexOutOfBoundsException. The popped slot is
        // not cleared.
        return values[--size];
    }
}
