/*
 * Tests whether two half-open int ranges overlap, also counting an empty range that touches or
 * lies inside the other.
 */
package unnamed;

/** Overlap of half-open ranges. */
public final class RangeOverlap {
    private RangeOverlap() {
    }

    /** True when [start, end) and [otherStart, otherEnd) share a position (empty ranges at the same point count). */
    public static boolean overlaps(int start, int end, int otherStart, int otherEnd) {
        // [2,5) and [4,8) overlap; [2,4) and [4,8) do not; the empty [4,4) against [2,4) does.
        return Math.max(start, otherStart) < Math.min(end, otherEnd)
                || ((start == end || otherStart == otherEnd) && start <= otherEnd && otherStart <= end);
    }
}
