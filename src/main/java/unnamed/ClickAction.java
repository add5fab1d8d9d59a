package unnamed;

/** Text-change actions on a state: kind 14 stores the field's new text. */
public final class ClickAction implements ValueCallback {
    public final MutableValue state;
    public final byte kind;

    public ClickAction(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 14:
                state.setValue((String) value);
                break;
            default:
                throw new IllegalStateException("ClickAction kind " + kind + " has no body yet");
        }
        return UnitValue.INSTANCE;
    }
}
