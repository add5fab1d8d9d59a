/*
 * Holds a shared callback that, given a NodeCoordinator, invalidates the layer of that
 * coordinator's layout node.
 */
package unnamed;

/** What a state write read by a coordinator's drawing does (onCommitAffectingLayer): its layer is drawn again. */
public final class ObserverCallbacks {
    /**
     * The argument must be a NodeCoordinator; anything else fails the cast with
     * ClassCastException.
     */
    public static final CallbackConsumer onCommit = new CallbackConsumer() {
        @Override
        public Object invoke(Object coordinator) {
            ((NodeCoordinator) coordinator).layoutNode.invalidateLayer();
            return Unit.INSTANCE;
        }
    };

    private ObserverCallbacks() {
    }
}
