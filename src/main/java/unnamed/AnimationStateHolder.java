package unnamed;

/**
 * An animation's state (Compose's AnimationState, see ValueTracker) under the name the animation
 * frames give it: lazy is the value state, active whether the animation runs, and the velocity and
 * frame times are what its last frame left. Read as a state, it gives its value.
 */
public class AnimationStateHolder extends ValueTracker implements ValueHolder {
    public final MutableValueHolder lazy = value;
    public boolean active;
    public AnimationVector velocityVector;
    public long lastFrameTimeNanos = Long.MIN_VALUE;
    public long finishedTimeNanos = Long.MIN_VALUE;

    public AnimationStateHolder(Object initial) {
        super(initial);
    }

    @Override
    public Object getValue() {
        return value.getValue();
    }
}
