package unnamed;

/** Box's measure policy under the name ErrorHandler's screens use (see BoxPolicies). */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static MeasurePolicy policy(Object alignment, boolean propagateMinConstraints) {
        return BoxPolicies.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return policy(alignment, propagateMinConstraints);
    }
}
