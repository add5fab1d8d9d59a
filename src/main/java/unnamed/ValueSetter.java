/*
 * Both entry points end in invoke, which switches on the kind fixed at construction and writes to
 * the shared Boolean state. Any code holding that state sees the change.
 */
package unnamed;

/**
 * Click actions on a Boolean state: 4 and 5 close the dialog the state shows (false), 12 toggles it.
 * A click runs invoke (as an Action) or dispatch (as a Callback).
 */
public final class ValueSetter extends Callback implements Action {
    public final MutableValue state;
    public final byte kind;

    public ValueSetter(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void dispatch(CallbackEvent e) {
        // The event is ignored, so a dispatched click does exactly what a direct invoke does.
        invoke();
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
            case 5:
                state.setValue(Boolean.FALSE);
                break;
            case 12:
                // Reads, negates and writes back. A non-Boolean value throws ClassCastException,
                // and null throws NullPointerException on unboxing.
                state.setValue(!((Boolean) state.getValue()));
                break;
            default:
                throw new IllegalStateException("ValueSetter kind " + kind + " has no body yet");
        }
        return UnitValue.INSTANCE;
    }
}
