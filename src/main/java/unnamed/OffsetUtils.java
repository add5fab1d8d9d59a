/*
 * Static helpers over packed integer pairs; add unpacks both halves, sums each and repacks them.
 */
package unnamed;

/** Integer offsets packed in a long (Compose's IntOffset): x in the high 32 bits, y in the low 32. */
public final class OffsetUtils {
    private OffsetUtils() {
    }

    /** a plus b, each coordinate on its own. */
    public static long add(long a, long b) {
        int x = (int) (a >> 32) + (int) (b >> 32);
        // Each half is summed as an int, so an overflow wraps within its own 32 bits instead of
        // carrying into x.
        int y = (int) a + (int) b;
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    public static boolean offsetEquals(long a, long b) {
        // Two pairs match exactly when both halves match, so comparing the longs is enough.
        return a == b;
    }
}
