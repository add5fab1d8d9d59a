/*
 * Holds one animated value's state together with observable target and running flags, and clamps
 * Comparable values to optional bounds. The tracker, the target state and the running state all
 * start from the same initial value or false. endAnimation clears the tracker's velocity and last
 * frame time and marks the controller not running. coerceValue clamps only when it is called;
 * assigning the bounds changes nothing by itself.
 */
package unnamed;

/**
 * An animated value kept within bounds (Compose's Animatable): its state, and the bounds every
 * value is held to. A Comparable value is coerced into [lowerBound, upperBound] when they are set.
 */
public class AnimatedValueController {
    public final ValueTracker state;
    public final TwoWayConverter converter;
    /** The target of the running animation, as state. */
    public final MutableState targetValue;
    /** Whether an animation runs, as state. */
    public final MutableState running;
    public Comparable lowerBound;
    public Comparable upperBound;

    public AnimatedValueController(Object initial, TwoWayConverter converter) {
        this.converter = converter;
        // Long.MIN_VALUE for the frame times means no frame has run yet, the same marker
        // endAnimation writes back.
        this.state = new ValueTracker(converter, initial, null, Long.MIN_VALUE, Long.MIN_VALUE, false);
        this.targetValue = (MutableState) Bits.mutableStateOf(initial);
        this.running = (MutableState) Bits.mutableStateOf(Boolean.FALSE);
    }

    /** Ends the animation (Animatable.endAnimation): no velocity, no last frame, not running. */
    public void endAnimation() {
        // The velocity vector may be absent, so it is reset only when present.
        if (state.velocity != null) {
            state.velocity.reset();
        }
        state.lastFrameTime = Long.MIN_VALUE;
        running.setValue(Boolean.FALSE);
    }

    @SuppressWarnings("unchecked")
    public Object coerceValue(Object value) {
        // Values that are not Comparable, including null, pass through unchanged.
        if (!(value instanceof Comparable)) {
            return value;
        }
        Comparable comparable = (Comparable) value;
        // A null bound means no limit on that side. The lower bound is checked first: with bounds
        // 0 and 10, -5 gives 0, 15 gives 10 and 5 stays 5.
        if (lowerBound != null && comparable.compareTo(lowerBound) < 0) {
            return lowerBound;
        }
        if (upperBound != null && comparable.compareTo(upperBound) > 0) {
            return upperBound;
        }
        return value;
    }
}
