/*
 * An action whose invoke returns Unit for kind 16 and throws IllegalStateException naming the kind
 * for any other value, so an unknown kind fails as soon as it runs.
 */
package unnamed;

/** Small fixed actions by kind; 16 is a web view result's default dispose action, which has nothing to undo. */
public final class SelectorAction implements Action {
    public final byte kind;

    public SelectorAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 16) {
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("SelectorAction kind " + kind);
    }
}
