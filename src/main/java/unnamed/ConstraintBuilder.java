/*
 * Two static forwarders to RangeUtil that add nothing; no instances can be made.
 */
package unnamed;

/** Constraints(...) under the name TextMeasurer uses (see RangeUtil, which packs them). */
public final class ConstraintBuilder {
    private ConstraintBuilder() {
    }

    /** Constraints(maxWidth, maxHeight) with the defaults call's mask (see RangeUtil.pack). */
    public static long create(int maxWidth, int maxHeight, int mask) {
        return RangeUtil.pack(maxWidth, maxHeight, mask);
    }

    /**
     * Argument order is min then max width, then min then max height, as RangeUtil.of takes them.
     */
    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return RangeUtil.of(minWidth, maxWidth, minHeight, maxHeight);
    }
}
