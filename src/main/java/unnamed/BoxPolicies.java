package unnamed;

/** Box's measure policy under another name (see BoxKit). */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxKit.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
