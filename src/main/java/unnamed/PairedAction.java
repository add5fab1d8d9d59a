/*
 * Only kind 24 has an effect in invoke; every other kind returns Unit without reading its captured
 * values.
 */
package unnamed;

/**
 * A block over two captured values. Kinds 2 (border path and brush), 3 (filled outline and brush)
 * and 11 (indicator path and node) are draw blocks: the renderer is a stand-in, so they draw
 * nothing. Kind 24 completes a recomposer's shutdown when its runner job ends.
 */
public final class PairedAction implements CallbackConsumer {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PairedAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 24) {
            RecomposerCore recomposer = (RecomposerCore) first;
            Throwable closeCause = (Throwable) second;
            Throwable runnerCause = (Throwable) arg;
            // Both writes happen under stateLock, so a reader holding the same lock sees the close
            // cause and ShutDown together.
            synchronized (recomposer.stateLock) {
                // The runner's failure is kept as suppressed on the close cause only when both
                // exist and it is not a cancellation: an IOException close with an
                // IllegalStateException end gains it, while a CancellationException end adds
                // nothing.
                if (closeCause != null && runnerCause != null && !(runnerCause instanceof java.util.concurrent.CancellationException)) {
                    closeCause.addSuppressed(runnerCause);
                }
                recomposer.closeCause = closeCause;
                recomposer.phase.setValue(RecomposerState.ShutDown);
            }
        }
        return Unit.INSTANCE;
    }
}
