/*
 * Inherits TextLayouts' helpers and adds boxMeasurePolicy, which casts BoxKit's result to
 * BoxMeasurePolicy.
 */
package unnamed;

/** Layout helpers under the name these callers use: Box's measure policy, and TextLayouts' icons. */
public final class Layouts extends TextLayouts {
    private Layouts() {
    }

    public static BoxMeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        // The cast throws ClassCastException if BoxKit returns another type.
        return (BoxMeasurePolicy) BoxKit.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
