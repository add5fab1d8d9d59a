/*
 * Clamps four size bounds to the largest size the packed form holds and packs them. Each finite
 * bound above MAX_SIZE is cut down to it, an unbounded maximum stays Integer.MAX_VALUE, and the
 * height maximum is raised to at least the height minimum.
 */
package unnamed;

/**
 * Constraints.fitPrioritizingWidth: keeps the width bounds as asked and lets the height bounds
 * give way when both do not fit the packing (each side holds up to 0xFFFE here, see RangeUtil).
 */
public final class PrioritizedConstraints {
    private static final int MAX_SIZE = RangeUtil.INFINITE_BITS - 1;

    private PrioritizedConstraints() {
    }

    public static long fitPrioritizingWidth(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int minW = Math.min(minWidth, MAX_SIZE);
        // Integer.MAX_VALUE means unbounded and is kept as is instead of being clamped.
        int maxW = maxWidth == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.min(maxWidth, MAX_SIZE);
        int minH = Math.min(minHeight, MAX_SIZE);
        int maxH = maxHeight == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.min(maxHeight, MAX_SIZE);
        // Keeps the height range non-empty: minHeight 500 with maxHeight 300 packs as 500 to 500.
        return RangeUtil.of(minW, maxW, minH, Math.max(minH, maxH));
    }
}
