/*
 * Sets the held boolean state to false when invoked and always returns Unit, whatever kind it was
 * built with; the kind is stored but never read here.
 */
package unnamed;

/** Closes an editor shown from a boolean state (kind 18: the unlock-shortcut editor's dismiss). */
public final class StateToggleLambda implements Action {
    public final MutableStateAlias open;
    public final byte kind;

    public StateToggleLambda(MutableStateAlias open, byte kind) {
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        open.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
