/*
 * offset zeroes the masked offsets, moves each bound by what remains and repacks the four values.
 */
package unnamed;

/** Arithmetic on packed constraints (see RangeUtil). */
public final class ConstraintsMath {
    private ConstraintsMath() {
    }

    /**
     * Constraints.offset(horizontal, vertical) with the defaults mask (bit 1: no horizontal, bit 2:
     * no vertical offset): the bounds move by the offsets, never below 0; unbounded stays unbounded.
     */
    public static long offset(long constraints, int horizontal, int vertical, int mask) {
        int dx = (mask & 1) != 0 ? 0 : horizontal;
        int dy = (mask & 2) != 0 ? 0 : vertical;
        // Example: mask 1 with width bounds 10 to 100, horizontal 30 and vertical -5 keeps the
        // widths at 10 to 100 and lowers both height bounds by 5, stopping at 0.
        return RangeUtil.of(Math.max(0, LongUtil.minWidth(constraints) + dx), add(LongUtil.maxWidth(constraints), dx),
                Math.max(0, LongUtil.minHeight(constraints) + dy), add(LongUtil.maxHeight(constraints), dy));
    }

    private static int add(int bound, int delta) {
        return bound == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.max(0, bound + delta);
    }
}
