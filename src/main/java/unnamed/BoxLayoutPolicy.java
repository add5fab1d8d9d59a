package unnamed;

import java.util.List;

/**
 * Box's measure policy typed as a LayoutPolicy, as the dialog bodies hold it: measuring is
 * BoxKit's; a box applies no insets, so insets and the registry pass through.
 */
public final class BoxLayoutPolicy extends LayoutPolicy implements BoxMeasurePolicy {
    private final MeasurePolicy policy;

    public BoxLayoutPolicy(Object alignment, boolean propagateMinConstraints) {
        super(0);
        this.policy = BoxKit.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    @Override
    public MeasureResult measure(ItemSource scope, List measurables, long constraints) {
        return policy.measure(scope, measurables, constraints);
    }

    @Override
    public ContextRegistry layout(LayoutTarget node, ContextRegistry registry) {
        return registry;
    }

    @Override
    public InsetsSnapshot measure(InsetsSnapshot insets, List children) {
        return insets;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxLayoutPolicy && ((BoxLayoutPolicy) other).policy.equals(policy);
    }

    @Override
    public int hashCode() {
        return policy.hashCode();
    }
}
