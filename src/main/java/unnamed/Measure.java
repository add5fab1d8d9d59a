/*
 * Forwards both arguments to BoxPolicies.boxMeasurePolicy and returns its policy without adding
 * anything.
 */
package unnamed;

/** Box's measure policy for an alignment (see BoxPolicies). */
public final class Measure {
    private Measure() {
    }

    public static MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxPolicies.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
