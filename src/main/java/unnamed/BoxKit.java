package unnamed;

/** Box's measure policy under the name the dropdown uses; measuring with it is the stand-in renderer's. */
public final class BoxKit {
    private BoxKit() {
    }

    public static MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new Policy(alignment, propagateMinConstraints);
    }

    /** The policy's data: content alignment and whether minimum constraints pass to the children. */
    public record Policy(Object alignment, boolean propagateMinConstraints) implements BoxMeasurePolicy {
    }
}
