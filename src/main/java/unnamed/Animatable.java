/*
 * Thin subclass that exposes the inherited current state as valueState; both fields reference the
 * same MutableState.
 */
package unnamed;

/** A float animated toward targets (Compose's Animatable) as far as the list reads it: the current value's state. */
public final class Animatable extends AnimatedValue {
    /** The current value's state (AnimatedValue.current): animateTo and snapTo move it. */
    public final MutableState valueState;

    public Animatable(float initial) {
        super(initial);
        valueState = current;
    }
}
