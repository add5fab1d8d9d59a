/*
 * Returns Box's measure policy typed as MeasurePolicyAlias. The BoxKit policy is returned itself
 * when it already has that type. Otherwise it is wrapped in an adapter whose measure forwards
 * every call unchanged.
 */
package unnamed;

import java.util.List;

/** Box's measure policy under a short name: c is boxMeasurePolicy (see BoxKit). */
public final class my {
    private my() {
    }

    public static MeasurePolicyAlias c(Object alignment, boolean propagateMinConstraints) {
        MeasurePolicy policy = BoxKit.boxMeasurePolicy(alignment, propagateMinConstraints);
        if (policy instanceof MeasurePolicyAlias same) {
            return same;
        }
        return new MeasurePolicyAlias() {
            @Override
            public MeasureResult measure(ItemSource scope, List measurables, long constraints) {
                return policy.measure(scope, measurables, constraints);
            }
        };
    }
}
