/*
 * Hands out Box measure policies by two routes: straight from BoxKit, or as a MeasureRule through
 * BoxUi.boxMeasureRule; the two routes need not return the same type.
 */
package unnamed;

/** Box's measure policy under another name (see BoxKit). */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxKit.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** A Box's measure policy for alignment (see BoxUi.boxMeasureRule). */
    public static MeasureRule rememberMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxUi.boxMeasureRule(alignment, propagateMinConstraints);
    }
}
