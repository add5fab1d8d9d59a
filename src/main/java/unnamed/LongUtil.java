/*
 * Each of the four getters asks RangeUtil.read for one field, at bit offsets 0, 16, 32 and 48. The
 * get-prefixed methods, widthOf and heightOf all forward to those four getters. copy rebuilds a
 * packed value through RangeUtil.of after choosing, field by field, either the old value or the
 * argument.
 */
package unnamed;

/**
 * Reads the packed constraints RangeUtil makes. An instance is a plain boxed long (a prefetch
 * request's deadline in nanoseconds).
 */
public final class LongUtil {
    /**
     * value is unrelated to the static methods, which take their constraints as arguments.
     */
    public final long value;

    public LongUtil(long value) {
        this.value = value;
    }

    public static int minWidth(long constraints) {
        return RangeUtil.read(constraints, 0);
    }

    public static int maxWidth(long constraints) {
        return RangeUtil.read(constraints, 16);
    }

    public static int minHeight(long constraints) {
        return RangeUtil.read(constraints, 32);
    }

    public static int maxHeight(long constraints) {
        return RangeUtil.read(constraints, 48);
    }

    public static int getMinWidth(long constraints) {
        return minWidth(constraints);
    }

    public static int getMaxWidth(long constraints) {
        return maxWidth(constraints);
    }

    public static int getMinHeight(long constraints) {
        return minHeight(constraints);
    }

    public static int getMaxHeight(long constraints) {
        return maxHeight(constraints);
    }

    /** The width a layout that fills its constraints takes: the maximum width. */
    public static int widthOf(long constraints) {
        return maxWidth(constraints);
    }

    /** The height a layout that fills its constraints takes: the maximum height. */
    public static int heightOf(long constraints) {
        return maxHeight(constraints);
    }

    /**
     * Constraints.copy with the defaults mask: bit 1 keeps the min width, 2 the max width, 4 the
     * min height, 8 the max height; the others take the given values.
     */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        // A set bit keeps the old field, so mask 5 keeps min width and min height and takes
        // maxWidth and maxHeight from the arguments. Mask 0 ignores the old constraints entirely,
        // and mask 15 returns the same four fields repacked.
        return RangeUtil.of((mask & 1) != 0 ? minWidth(constraints) : minWidth,
                (mask & 2) != 0 ? maxWidth(constraints) : maxWidth,
                (mask & 4) != 0 ? minHeight(constraints) : minHeight,
                (mask & 8) != 0 ? maxHeight(constraints) : maxHeight);
    }

    /** Long.toInt(): the low 32 bits. */
    public static int toInt(long value) {
        // The cast drops the high half, so 0x1_0000_0005L gives 5 and 0xFFFFFFFFL gives -1.
        return (int) value;
    }
}
