/*
 * Checks that Unsafe's off-heap memory works by writing one long to an 8-byte block and reading it
 * back.
 */
package unnamed;

import sun.misc.Unsafe;

/** The live memory round trip of the Unsafe probe. */
public final class UnsafeMemoryUtil {
    private UnsafeMemoryUtil() {
    }

    public static long allocate(Unsafe unsafe) {
        // Exactly the 8 bytes one long needs, outside the heap; the caller owns the address.
        return unsafe.allocateMemory(8);
    }

    /** Writes and reads back the probe block; an unsupported method throws. */
    public static void exercise(Unsafe unsafe, long address) {
        // address must come from allocate, because all 8 bytes are written.
        unsafe.putLong(address, 0x0102030405060708L);
        if (unsafe.getLong(address) != 0x0102030405060708L) {
            throw new UnsupportedOperationException("Unsafe memory round trip");
        }
    }
}
