package unnamed;

/** Closes an editor shown from a boolean state (kind 18: the unlock-shortcut editor's dismiss). */
public final class StateToggleLambda implements Action {
    public final mr2 open;
    public final byte kind;

    public StateToggleLambda(mr2 open, byte kind) {
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        open.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
