/*
 * Maps a byte kind to a single state write. It is reachable either as an Action or as a Callback,
 * and both paths end in invoke.
 */
package unnamed;

/**
 * Click actions on a state: 1, 2, 13 and 23 open what the Boolean state shows (the settings, delete and refresh confirmations,
 * the home URL's history picker), 3 closes the history picker; 25 empties a text field's state.
 * A click runs invoke (as an Action) or dispatch (as a Callback).
 */
public final class ClearAction extends Callback implements Action {
    public final MutableValue state;
    public final byte kind;

    public ClearAction(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    /** For a caller that holds the state as a StateCell (every state object is a MutableValue). */
    public ClearAction(StateCell state, byte kind) {
        // The cast throws ClassCastException if the given StateCell is not also a MutableValue.
        this((MutableValue) state, kind);
    }

    @Override
    public void dispatch(CallbackEvent e) {
        // The event itself is ignored; only kind decides which write happens.
        invoke();
    }

    @Override
    public Object invoke() {
        // Any kind not listed throws, so a new kind needs a case here before it is used.
        switch (kind) {
            case 1:
            case 2:
            case 13:
            case 23:
                state.setValue(Boolean.TRUE);
                break;
            case 3:
                // Kind 3 is the only case that writes false, which closes what the other Boolean
                // kinds open.
                state.setValue(Boolean.FALSE);
                break;
            case 25:
                // After a URL list is added: its name field is emptied.
                state.setValue("");
                break;
            default:
                throw new IllegalStateException("ClearAction kind " + kind + " has no body yet");
        }
        return UnitValue.INSTANCE;
    }
}
