/*
 * Exposes the tracker's value state under two names, the lazy field and getValue, and both reach
 * the same state object.
 */
package unnamed;

/**
 * An animation's state (Compose's AnimationState: ValueTracker, whose velocity, frame times and
 * running flag it keeps) under the name the animation frames give it: lazy is the value state.
 * Read as a state, it gives its value.
 */
public class AnimationStateHolder extends ValueTracker implements ValueHolder {
    /**
     * Field initializers run after the superclass constructor, so value is already set when lazy
     * copies it.
     */
    public final MutableValueHolder lazy = value;

    public AnimationStateHolder(Object initial) {
        super(initial);
    }

    @Override
    public Object getValue() {
        return value.getValue();
    }
}
