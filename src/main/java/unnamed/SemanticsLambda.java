/*
 * A single semantics block class dispatched by kind: kind 2 stores captured under PANE_TITLE,
 * while kinds 0 and 1, like any other value, set nothing.
 */
package unnamed;

/**
 * Semantics blocks run on the node's property receiver: kinds 0 and 1 are the empty blocks of the
 * progress indicators' merged semantics bounds, kind 2 sets the captured title as the pane title (a dialog's).
 */
public final class SemanticsLambda implements CallbackConsumer, SemanticsBlock {
    public final byte kind;
    public final Object captured;

    public SemanticsLambda(byte kind) {
        // Kinds that set nothing need no captured value.
        this(null, kind);
    }

    public SemanticsLambda(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (kind == 2) {
            ((PropertyReceiver) receiver).set(SemanticsProps.PANE_TITLE, captured);
        }
        return Unit.INSTANCE;
    }
}
