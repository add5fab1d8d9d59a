/*
 * offset moves all four bounds through addClamped and repacks them; constrainWidth and
 * constrainHeight forward to RangeUtil.
 */
package unnamed;

/** Constraint helpers (ConstraintsKt): offsetting and clamping packed constraints. */
public final class ConstraintsKt {
    private ConstraintsKt() {
    }

    /** The constraints grown by horizontal and vertical (shrunk when negative); unbounded maxima stay unbounded, nothing goes below 0. */
    public static long offset(int horizontal, int vertical, long constraints) {
        // Example: minWidth 10, maxWidth 100 and horizontal -20 give 0 and 80, and an unbounded
        // maxHeight stays Integer.MAX_VALUE.
        return RangeUtil.of(addClamped(Constraints.minWidth(constraints), horizontal),
                addClamped(Constraints.maxWidth(constraints), horizontal),
                addClamped(Constraints.minHeight(constraints), vertical),
                addClamped(Constraints.maxHeight(constraints), vertical));
    }

    private static int addClamped(int value, int delta) {
        // Leaving Integer.MAX_VALUE as it is keeps unbounded bounds unbounded instead of turning
        // them into finite numbers.
        if (value == Integer.MAX_VALUE) {
            return value;
        }
        return Math.max(0, value + delta);
    }

    public static int constrainWidth(int width, long constraints) {
        return RangeUtil.constrainWidth(width, constraints);
    }

    public static int constrainHeight(int height, long constraints) {
        return RangeUtil.constrainHeight(height, constraints);
    }
}
