/*
 * Short-named static forwarders to Constraints; only e computes anything.
 */
package unnamed;

/** Constraints' packed-long accessors (see Constraints and RangeUtil). */
public final class ConstraintsAccessors {
    private ConstraintsAccessors() {
    }

    /** Constraints.hasBoundedWidth. */
    public static boolean e(long constraints) {
        // False exactly when maxWidth is Integer.MAX_VALUE, the unbounded value; for example,
        // maxWidth 300 gives true.
        return Constraints.maxWidth(constraints) != Integer.MAX_VALUE;
    }

    /** Constraints.maxHeight. */
    public static int h(long constraints) {
        return Constraints.maxHeight(constraints);
    }

    /** Constraints.maxWidth. */
    public static int i(long constraints) {
        return Constraints.maxWidth(constraints);
    }

    /** Constraints.minWidth. */
    public static int k(long constraints) {
        return Constraints.minWidth(constraints);
    }
}
