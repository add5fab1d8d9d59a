/*
 * Wraps one packed long. The static accessors read min and max width and height from such a long
 * through RangeUtil.read at offsets 0, 16, 32 and 48. Equality and hashing use only that long.
 */
package unnamed;

/** Layout constraints boxed as a value (Compose's Constraints); the statics read the packed long (see RangeUtil). */
public final class Constraints {
    public final long packed;

    public Constraints(long packed) {
        this.packed = packed;
    }

    public static int minWidth(long constraints) {
        return RangeUtil.read(constraints, 0);
    }

    public static int maxWidth(long constraints) {
        return RangeUtil.read(constraints, 16);
    }

    /**
     * Alias of maxWidth, with the same result.
     */
    public static int getMaxWidth(long constraints) {
        return maxWidth(constraints);
    }

    public static int minHeight(long constraints) {
        return RangeUtil.read(constraints, 32);
    }

    public static int maxHeight(long constraints) {
        return RangeUtil.read(constraints, 48);
    }

    @Override
    public boolean equals(Object other) {
        // Two instances with the same packed long are equal even when built separately.
        return other instanceof Constraints c && c.packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
