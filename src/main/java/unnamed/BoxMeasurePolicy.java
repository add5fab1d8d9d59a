package unnamed;

/** Box's measure policy under the name these callers give it; BoxKit.Policy is the one. */
public interface BoxMeasurePolicy extends MeasurePolicy {
}
