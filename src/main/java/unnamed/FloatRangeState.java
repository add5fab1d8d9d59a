/*
 * Passes a range's two ends to SpecValue, next to the current value and the step count.
 */
package unnamed;

/** SpecValue built as ProgressBarRangeInfo(current, range, steps). */
public final class FloatRangeState extends SpecValue {
    public FloatRangeState(float current, int steps, FloatRange range) {
        super(current, range.start, range.endInclusive, steps);
    }
}
