/*
 * Wraps a ColumnMeasurePolicy, copying its arrangement and alignment out once at construction and
 * delegating measurement and equality to it.
 */
package unnamed;

import java.util.List;

/** A column's measure policy as the screens hold it: the ColumnMeasurePolicy for the arrangement and alignment. */
public final class Painter implements ColumnPolicy, ColumnMeasurePolicyAlias {
    public final Object verticalArrangement;
    public final HorizontalAlign horizontalAlignment;
    private final ColumnMeasurePolicy policy;

    public Painter(ColumnMeasurePolicy policy) {
        this.policy = policy;
        this.verticalArrangement = policy.verticalArrangement();
        // An alignment that is not a HorizontalAlign is replaced here by LayoutConstants.START;
        // the wrapped policy keeps its own value.
        this.horizontalAlignment = policy.horizontalAlignment() instanceof HorizontalAlign
                ? (HorizontalAlign) policy.horizontalAlignment() : LayoutConstants.START;
    }

    @Override
    public MeasureResult measure(ItemSource scope, List measurables, long constraints) {
        return policy.measure(scope, measurables, constraints);
    }

    @Override
    public boolean equals(Object other) {
        // Equality and the hash both come from the wrapped policy, so two wrappers around equal
        // policies are interchangeable.
        return other instanceof Painter && ((Painter) other).policy.equals(policy);
    }

    @Override
    public int hashCode() {
        return policy.hashCode();
    }
}
