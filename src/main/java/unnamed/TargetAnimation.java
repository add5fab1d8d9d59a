/*
 * Gives an animation's value at a play time from an initial value, a target and a duration in
 * nanoseconds. The optional value-vector converter is only stored and returned.
 */
package unnamed;

/**
 * An animation from an initial value to a target over a duration (Compose's TargetBasedAnimation,
 * short-named c for the initial value and for the value at a play time). Numbers move linearly;
 * other values switch to the target at the end. Timing is the stand-in renderer's.
 */
public class TargetAnimation {
    public final Object c;
    public final Object target;
    public final long durationNanos;
    /** The two-way converter between values and vectors, when the animation was given one. */
    public final FunctionPair typeConverter;

    public TargetAnimation(Object initial, Object target, long durationNanos) {
        this(initial, target, durationNanos, null);
    }

    public TargetAnimation(Object initial, Object target, long durationNanos, FunctionPair typeConverter) {
        this.c = initial;
        this.target = target;
        this.durationNanos = durationNanos;
        this.typeConverter = typeConverter;
    }

    public Object getTargetValue() {
        return target;
    }

    public FunctionPair getTypeConverter() {
        return typeConverter;
    }

    public Object c(long playTimeNanos) {
        // At or past the duration the target is returned, whatever its type; with a zero duration
        // that holds from play time 0.
        if (playTimeNanos >= durationNanos) {
            return target;
        }
        // Interpolates only when both ends are Numbers and the duration is positive, and the
        // result is always a Float. Example: 0 to 10 over 100 ns, at play time 25, gives 0 + 10 *
        // 0.25 = 2.5f.
        if (c instanceof Number && target instanceof Number && durationNanos > 0) {
            float from = ((Number) c).floatValue();
            float to = ((Number) target).floatValue();
            // A negative play time is clamped to zero, which yields the initial value.
            float fraction = Math.max(0L, playTimeNanos) / (float) durationNanos;
            return from + (to - from) * fraction;
        }
        // Non-numeric values hold the initial value until the duration ends.
        return c;
    }

    public boolean isFinished(long playTimeNanos) {
        return playTimeNanos >= durationNanos;
    }
}
