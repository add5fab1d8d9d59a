package unnamed;

import java.util.List;

/** Box's measure policy under a short name: c is boxMeasurePolicy (see BoxKit). */
public final class my {
    private my() {
    }

    public static hc2 c(Object alignment, boolean propagateMinConstraints) {
        MeasurePolicy policy = BoxKit.boxMeasurePolicy(alignment, propagateMinConstraints);
        if (policy instanceof hc2 same) {
            return same;
        }
        return new hc2() {
            @Override
            public MeasureResult measure(ItemSource scope, List measurables, long constraints) {
                return policy.measure(scope, measurables, constraints);
            }
        };
    }
}
