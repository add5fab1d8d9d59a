/*
 * Sets a Boolean state to true on click, through either entry point, to open a dialog.
 */
package unnamed;

/**
 * Click actions on a Boolean state: 8 (info), 26 (add) and 27 (clear) open the dialog it shows.
 * A click runs invoke (as an Action) or dispatch (as a Callback).
 */
public final class ContentCallback extends Callback implements Action {
    public final MutableValue state;
    public final byte kind;

    public ContentCallback(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void dispatch(CallbackEvent e) {
        invoke();
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 8:
            case 26:
            case 27:
                // Kinds 8, 26 and 27 all just set true; a repeated click sets it again rather than
                // toggling.
                state.setValue(Boolean.TRUE);
                break;
            default:
                throw new IllegalStateException("ContentCallback kind " + kind + " has no body yet");
        }
        return UnitValue.INSTANCE;
    }
}
