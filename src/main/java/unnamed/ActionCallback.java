/*
 * A click handler over a MutableValue whose kind byte picks the effect; dispatch and invoke both
 * go through the same switch, and the unit value comes back.
 */
package unnamed;

/**
 * Click actions on a state: 3 opens what the Boolean state shows (the edit dialog).
 * A click runs invoke (as an Action) or dispatch (as a Callback).
 */
public final class ActionCallback extends Callback implements Action {
    public final MutableValue state;
    public final byte kind;

    public ActionCallback(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void dispatch(CallbackEvent e) {
        // The event's contents are ignored; only the kind decides what happens.
        invoke();
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                // Setting the state to true is what shows whatever is bound to it.
                state.setValue(Boolean.TRUE);
                break;
            default:
                throw new IllegalStateException("ActionCallback kind " + kind + " has no body yet");
        }
        return UnitValue.INSTANCE;
    }
}
