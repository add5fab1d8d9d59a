/*
 * Guards scrollable measurement by rejecting unbounded constraints along the scroll axis.
 */
package unnamed;

/** Checks a scrollable container makes on its constraints. */
public final class ConstraintChecks {
    private ConstraintChecks() {
    }

    /** A list cannot be measured with an unbounded size along the axis it scrolls. */
    public static void checkScrollableConstraints(long constraints, LayoutOrientation orientation) {
        // Any orientation other than vertical is checked as horizontal, by reading maxWidth.
        boolean vertical = orientation == ScrollAxis.Vertical;
        int max = vertical ? Constraints.maxHeight(constraints) : Constraints.maxWidth(constraints);
        // Integer.MAX_VALUE is the unbounded value: a vertical list given maxHeight
        // Integer.MAX_VALUE throws, while one given 800 passes.
        if (max == Integer.MAX_VALUE) {
            throw new IllegalStateException(vertical
                    ? "Vertically scrollable component was measured with an infinity maximum height constraints"
                    : "Horizontally scrollable component was measured with an infinity maximum width constraints");
        }
    }
}
