/*
 * Produces the initial value of a remembered state for the given kind; each call returns a new
 * object, and only kind 14 is supported.
 */
package unnamed;

/** Initial-state factories for remembered states; kind 14: a scroll state at position 0. */
public final class StateInitLambdas implements Action {
    private final int kind;

    public StateInitLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 14:
                // A new SizedCollection(0) on every call, so remembered slots never share one.
                return new SizedCollection(0);
            default:
                // Any other kind throws IllegalStateException naming the kind.
                throw new IllegalStateException("StateInitLambdas kind " + kind);
        }
    }
}
