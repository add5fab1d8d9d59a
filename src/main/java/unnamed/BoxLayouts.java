/*
 * Forwards to BoxPolicies and BoxLayout, so its two methods return the BoxKit policy as it is and
 * wrapped in a ColumnLayoutPolicy.
 */
package unnamed;

/** Box's measure policy under the name ErrorHandler's screens use (see BoxPolicies). */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static MeasurePolicy policy(Object alignment, boolean propagateMinConstraints) {
        return BoxPolicies.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** The policy typed as the dialog bodies hold it (see BoxLayout.measurePolicy). */
    public static LayoutPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }
}
