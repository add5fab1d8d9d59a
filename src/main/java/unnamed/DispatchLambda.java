package unnamed;

/**
 * Merged lambda bodies chosen by kind: kind 1 is a text field's set-selection action (see
 * ReaderSettings), kind 2 the three-field dialog's submit label (ComposeContentBuilder kind 2).
 * No caller builds either yet, so what they draw or do can't be told; they fail if reached.
 */
public final class DispatchLambda implements Callback2 {
    public final Object target;
    public final byte kind;

    public DispatchLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new IllegalStateException("DispatchLambda kind " + kind + " has no known body");
    }
}
