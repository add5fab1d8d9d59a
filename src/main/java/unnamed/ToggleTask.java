/*
 * Action that negates a Boolean state on each invoke.
 */
package unnamed;

/** Flips a Boolean state (kind 12: the form's second button shows or hides its extra part). */
public final class ToggleTask implements Action {
    private final MutableValue state;
    private final byte kind;

    public ToggleTask(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The cast unboxes the value, so the state must already hold a Boolean; a null value
        // throws here.
        state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
