/*
 * Packs four constraint ints into one long and clamps sizes or other constraints into it. Values
 * are saturated into 16 bits going in, and the unbounded marker becomes Integer.MAX_VALUE again
 * coming out.
 */
package unnamed;

/**
 * Layout constraints packed in a long: min width, max width, min height, max height, 16 bits
 * each from the low end; 0xFFFF stands for Integer.MAX_VALUE (unbounded). LongUtil reads them.
 */
public final class RangeUtil {
    static final int INFINITE_BITS = 0xFFFF;

    private RangeUtil() {
    }

    private static long field(int value) {
        // Only Integer.MAX_VALUE becomes the unbounded marker; anything else is clamped to
        // 0..0xFFFE, so 70000 is stored as 65534 and -5 as 0.
        if (value == Integer.MAX_VALUE) {
            return INFINITE_BITS;
        }
        return Math.max(0, Math.min(value, INFINITE_BITS - 1));
    }

    static int read(long constraints, int shift) {
        // The unsigned shift and the mask isolate one 16-bit field, so the top field reads
        // correctly even when the sign bit is set.
        int bits = (int) ((constraints >>> shift) & INFINITE_BITS);
        return bits == INFINITE_BITS ? Integer.MAX_VALUE : bits;
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight). */
    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // field returns a long, so the shifts by 32 and 48 do not wrap; of(0, 100, 0, MAX_VALUE)
        // puts 100 in bits 16 to 31 and 0xFFFF in bits 48 to 63.
        return field(minWidth) | field(maxWidth) << 16 | field(minHeight) << 32 | field(maxHeight) << 48;
    }

    /**
     * Constraints(maxWidth = maxWidth, maxHeight = maxHeight) with the defaults call's mask: bit 2
     * leaves the max width unbounded, bit 8 the max height; the minimums are 0.
     */
    public static long constraints(int maxWidth, int maxHeight, int mask) {
        // Mask 2 gives an unbounded max width whatever maxWidth is passed; mask 10 makes both
        // maxima unbounded.
        return of(0, (mask & 2) != 0 ? Integer.MAX_VALUE : maxWidth, 0, (mask & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
    }

    /** Same as constraints (a second name for the defaults call). */
    public static long pack(int maxWidth, int maxHeight, int mask) {
        return constraints(maxWidth, maxHeight, mask);
    }

    /** other clamped into constraints, as Constraints.constrain(other). */
    public static long constrain(long constraints, long other) {
        int minW = LongUtil.minWidth(constraints);
        int maxW = LongUtil.maxWidth(constraints);
        int minH = LongUtil.minHeight(constraints);
        int maxH = LongUtil.maxHeight(constraints);
        // Each of other's bounds is clamped into this range on its own axis; with widths 0..200,
        // an other of 150..300 becomes 150..200.
        return of(clamp(LongUtil.minWidth(other), minW, maxW), clamp(LongUtil.maxWidth(other), minW, maxW),
                clamp(LongUtil.minHeight(other), minH, maxH), clamp(LongUtil.maxHeight(other), minH, maxH));
    }

    public static int constrainWidth(int width, long constraints) {
        return clamp(width, LongUtil.minWidth(constraints), LongUtil.maxWidth(constraints));
    }

    public static int constrainHeight(int height, long constraints) {
        return clamp(height, LongUtil.minHeight(constraints), LongUtil.maxHeight(constraints));
    }

    private static int clamp(int value, int min, int max) {
        // If min exceeds max, the result is min.
        return Math.max(min, Math.min(value, max));
    }
}
