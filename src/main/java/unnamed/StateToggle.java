/*
 * Each invoke writes a fixed Boolean chosen by kind, so repeated clicks give the same result
 * instead of flipping the state. Kinds outside the six listed throw IllegalStateException when
 * clicked, not at construction.
 */
package unnamed;

/**
 * A click callback that opens or closes something shown from a boolean state: kinds 8, 10 and 20
 * set it true (open a dialog or dropdown), kinds 9, 11 and 21 set it false (dismiss it).
 */
public final class StateToggle implements Action {
    public final MutableState state;
    public final byte kind;

    public StateToggle(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 8:
            case 10:
            case 20:
                // Writing TRUE when the state is already TRUE is a plain repeat write, so a double
                // click still leaves the dialog open.
                state.setValue(Boolean.TRUE);
                break;
            case 9:
            case 11:
            case 21:
                state.setValue(Boolean.FALSE);
                break;
            default:
                throw new IllegalStateException("No toggle for kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
