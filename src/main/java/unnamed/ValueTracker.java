/*
 * Holds an animation's state in public fields. value is a state object; velocity, the frame times
 * and running are plain fields the runner updates directly.
 */
package unnamed;

/**
 * An animation's state (Compose's AnimationState): the current value, readable as state, its
 * velocity as a vector, the converter between the two, the frame times and whether it runs.
 */
public class ValueTracker {
    public final MutableValueHolder value;
    /** value under the name the animation runner reads it by. */
    public final MutableValueHolder valueState;
    public final TwoWayConverter converter;
    public NativeVector velocity;
    public long lastFrameTime;
    public long finishedTime;
    public boolean running;

    public ValueTracker(Object initial) {
        // Starts with no converter or velocity, both times at Long.MIN_VALUE, and not running, so
        // getTypeConverter and getVelocityVector give null.
        this(null, initial, null, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public ValueTracker(TwoWayConverter converter, Object initial, NativeVector velocity, long lastFrameTime,
            long finishedTime, boolean running) {
        this.value = Bits.mutableStateOf(initial);
        // valueState is the same object as value, so a write through either is seen through both.
        this.valueState = value;
        this.converter = converter;
        this.velocity = velocity;
        this.lastFrameTime = lastFrameTime;
        this.finishedTime = finishedTime;
        this.running = running;
    }

    /** The velocity under the name the scroll animations read it by. */
    public NativeVector getVelocityVector() {
        return velocity;
    }

    public TwoWayConverter getTypeConverter() {
        return converter;
    }
}
