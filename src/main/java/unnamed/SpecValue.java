/*
 * An immutable value of a progress range, with value-based equality and a readable string form.
 */
package unnamed;

/**
 * A progress bar's range (ProgressBarRangeInfo): the current value within start..end and the
 * number of steps (0 for continuous). PRESET is the indeterminate one, 0 within 0..0.
 */
public class SpecValue {
    /**
     * Shared instance; since the class is immutable and compared by value, callers may reuse it
     * freely.
     */
    public static final SpecValue PRESET = new SpecValue(0.0F, 0.0F, 0.0F, 0);

    public final float current;
    public final float start;
    public final float end;
    public final int steps;

    public SpecValue(float current, float start, float end, int steps) {
        this.current = current;
        this.start = start;
        this.end = end;
        this.steps = steps;
    }

    @Override
    public boolean equals(Object other) {
        // Floats are compared with ==, so a NaN field makes an instance unequal even to itself,
        // and 0.0 equals -0.0.
        return other instanceof SpecValue o && o.current == current && o.start == start && o.end == end && o.steps == steps;
    }

    @Override
    public int hashCode() {
        // Boxes the floats, so 0.0 and -0.0 may hash differently even though equals treats them as
        // equal.
        return java.util.Objects.hash(current, start, end, steps);
    }

    @Override
    public String toString() {
        // Example: new SpecValue(0.5f, 0f, 1f, 0) prints ProgressBarRangeInfo(current=0.5,
        // range=0.0..1.0, steps=0).
        return "ProgressBarRangeInfo(current=" + current + ", range=" + start + ".." + end + ", steps=" + steps + ")";
    }
}
