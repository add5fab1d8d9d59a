/*
 * Static forwarders to RangeUtil. create takes min and max width, then min and max height;
 * createDefault passes its mask on unchanged.
 */
package unnamed;

/** Makes packed layout constraints (Compose's Constraints(...)); see RangeUtil for the packing. */
public final class ConstraintsFactory {
    private ConstraintsFactory() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return RangeUtil.of(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Constraints(maxWidth, maxHeight) with the defaults mask (see RangeUtil.constraints). */
    public static long createDefault(int maxWidth, int maxHeight, int mask) {
        return RangeUtil.constraints(maxWidth, maxHeight, mask);
    }
}
