/*
 * Holds blocks shared by view-backed nodes: one that does nothing, a commit callback that reposts
 * a node's update, and a semantics block that marks a popup.
 */
package unnamed;

/** AndroidView's shared blocks: the no-op block (NoOpUpdate) and what a state change read by an update does. */
public final class UpdateFlags {
    public static final NoOp NO_OP = new NoOp();

    /** OnCommitAffectingUpdate: runs the holder's update again on its handler (NodeUpdateTask 1). */
    public static final CallbackConsumer onUpdateCommit = new CallbackConsumer() {
        @Override
        public Object invoke(Object holder) {
            ViewNode node = (ViewNode) holder;
            // The update is posted rather than run, so it runs later from the node's handler and
            // never inside this callback. holder must be a ViewNode.
            node.getHandler().post(() -> new NodeUpdateTask(node, (byte) 1).execute());
            return Unit.INSTANCE;
        }
    };

    /** A popup's semantics block (semantics { popup() }): marks its node as a popup. */
    public static final CallbackConsumer semanticsProperties = new CallbackConsumer() {
        @Override
        public Object invoke(Object receiver) {
            ((PropertyReceiver) receiver).set(SemanticsProps.IS_POPUP, Unit.INSTANCE);
            return Unit.INSTANCE;
        }
    };

    private UpdateFlags() {
    }

    /** A block that does nothing with its view. */
    public static final class NoOp implements CallbackConsumer, Function1 {
        @Override
        public Object invoke(Object view) {
            // Both entry points ignore the view and return Unit, so one NoOp serves either
            // interface.
            return Unit.INSTANCE;
        }

        @Override
        public Object accept(Object view) {
            return Unit.INSTANCE;
        }
    }
}
