package unnamed;

import java.util.List;

/**
 * A layout's measure policy typed as a LayoutPolicy: a column's as the route headings hold it, a
 * box's as the dialog bodies hold it (BoxLayout.measurePolicy). Measuring is the wrapped policy's;
 * neither applies insets, so insets and the registry pass through.
 */
public final class ColumnLayoutPolicy extends LayoutPolicy implements ColumnMeasurePolicyAlias {
    private final MeasurePolicy policy;

    public ColumnLayoutPolicy(MeasurePolicy policy) {
        super(0);
        this.policy = policy;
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
        return other instanceof ColumnLayoutPolicy && ((ColumnLayoutPolicy) other).policy.equals(policy);
    }

    @Override
    public int hashCode() {
        return policy.hashCode();
    }
}
