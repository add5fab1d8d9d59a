/*
 * Forwards each call of h to a ComposableLambda2 built for kind 17. The constructor rejects every
 * other kind with IllegalStateException, so an instance always wraps kind 17.
 */
package unnamed;

/** Kind 17: a recomposer's snapshot apply observer; the body is ComposableLambda2 kind 17. */
public final class SnapshotApplyCallback implements Function2 {
    private final ComposableLambda2 body;

    public SnapshotApplyCallback(RecomposerBase runner, int kind) {
        if (kind != 17) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        this.body = new ComposableLambda2(runner, (byte) 17);
    }

    @Override
    public Object h(Object changed, Object snapshot) {
        return body.h(changed, snapshot);
    }
}
