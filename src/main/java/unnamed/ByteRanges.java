/*
 * Compares two byte ranges with Arrays.equals. It returns false when the range lengths differ and
 * throws when a range is reversed or out of bounds.
 */
package unnamed;

import java.util.Arrays;

/** Byte-array range helpers (HiveMQ's ByteArrayUtil). */
public final class ByteRanges {
    private ByteRanges() {
    }

    /** Whether a[aFrom, aTo) and b[bFrom, bTo) hold the same bytes. */
    public static boolean regionMatches(byte[] a, int aFrom, int aTo, byte[] b, int bFrom, int bTo) {
        return Arrays.equals(a, aFrom, aTo, b, bFrom, bTo);
    }
}
