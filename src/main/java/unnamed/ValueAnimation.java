/*
 * Holds the inputs of a value animation as given: the tween spec, the converter, the start and
 * target values and the starting velocity. Nothing here computes frames.
 */
package unnamed;

/**
 * An animation between two values (Compose's TargetBasedAnimation) by a tween spec; the converter
 * turns a float back into the animated type. The frame loop that plays it reads these values.
 */
public class ValueAnimation {
    public final TweenConfig spec;
    public final CallbackConsumer converter;
    public final Object initialValue;
    public final Object targetValue;
    public final Object initialVelocity;

    /**
     * Stores every argument as given, without checks or copies.
     */
    public ValueAnimation(TweenConfig spec, CallbackConsumer converter, Object initialValue, Object targetValue, Object initialVelocity) {
        this.spec = spec;
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVelocity = initialVelocity;
    }
}
