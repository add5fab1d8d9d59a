/*
 * Exposes the superclass's value field as a MutableState, so value must already be one when the
 * object is constructed.
 */
package unnamed;

/** An animation's state (AnimationState, ValueTracker): g holds the current value as a snapshot state. */
public final class vj extends ValueTracker {
    public final MutableState g;

    public vj(Object initialValue) {
        super(initialValue);
        this.g = (MutableState) value;
    }
}
