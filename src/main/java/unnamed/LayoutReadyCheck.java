/*
 * A readiness check that reports ready exactly when the given node's required node is attached.
 * The measured layout passed in is only stored, in a mutable field.
 */
package unnamed;

public final class LayoutReadyCheck implements ReadyCheck {
    public MeasuredLayout lookaheadDelegate;
    public final MeasuringNode $node;

    public LayoutReadyCheck(MeasuredLayout measureResult, MeasuringNode node) {
        this.lookaheadDelegate = measureResult;
        this.$node = node;
    }

    @Override
    public final boolean isReady() {
        return this.$node.requireNode().isAttached();
    }
}
