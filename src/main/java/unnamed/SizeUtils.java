/*
 * Comparing raw longs rather than floats means identical NaN halves match, while 0.0 and -0.0
 * halves do not.
 */
package unnamed;

/** Size equality on packed sizes (width and height bits, so two unspecified sizes are the same). */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static boolean isSame(long size, long other) {
        return size == other;
    }
}
