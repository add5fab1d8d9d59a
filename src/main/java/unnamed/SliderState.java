/*
 * Keeps the value in mutable state so readers see changes, while the range ends, step count, tick
 * fractions and orientation are fixed at construction.
 */
package unnamed;

/**
 * A slider's state (Compose's SliderState): the value within its range, the number of steps
 * between the ends (mode; 0 means continuous) and the tick positions they give, the orientation,
 * and the size the last layout measured.
 */
public class SliderState {
    public final MutableState value;
    public final float start;
    public final float end;
    public final byte mode;
    public final float[] tickFractions;
    public final CoroutineScopeHolder orientation;
    public final IntState measuredWidth = new IntState(0);
    public final IntState measuredHeight = new IntState(0);

    public SliderState(float value, float start, float end, int steps, CoroutineScopeHolder orientation) {
        this.value = (MutableState) Bits.mutableStateOf(value);
        this.start = start;
        this.end = end;
        this.mode = (byte) steps;
        this.orientation = orientation;
        // steps ticks between the ends, plus the two ends: 0, 1/(steps+1), ..., 1.
        this.tickFractions = new float[steps == 0 ? 0 : steps + 2];
        for (int i = 0; i < tickFractions.length; i++) {
            // Example: steps 3 gives five fractions, 0, 0.25, 0.5, 0.75 and 1.
            tickFractions[i] = i / (float) (steps + 1);
        }
    }

    /** Where the value sits in its range, from 0 to 1. */
    public float fraction() {
        // Equal ends would divide by zero, so the fraction is pinned to 0.
        if (end == start) {
            return 0.0f;
        }
        float current = ((Number) value.getValue()).floatValue();
        // Clamped to 0..1, so a value outside the range lands on an end; e.g. range 10..20 with
        // value 15 gives 0.5.
        return Math.max(0.0f, Math.min(1.0f, (current - start) / (end - start)));
    }
}
