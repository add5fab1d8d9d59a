/*
 * The mode byte given at construction picks one of two coordinator operations, which runs only
 * when invoke is called; both branches return UnitValue.INSTANCE.
 */
package unnamed;

/**
 * Deferred action on a node coordinator: mode 0 attaches it to its owner,
 * any other mode detaches its child.
 */
public final class DeferredAction3 extends ByteCodeEnum implements Action {
    public final byte mode;
    public final NodeCoordinator target;

    public DeferredAction3(NodeCoordinator target, byte mode) {
        super(0);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        NodeCoordinator target = this.target;
        // Every mode other than 0 takes the default branch, and a null child makes that branch do
        // nothing.
        switch (mode) {
            case 0: {
                OwnerView owner = target.owner;
                target.attachTo(owner, target.attachedNode);
                return unit;
            }
            default: {
                NodeCoordinator child = target.child;
                if (child != null) {
                    child.detachAll();
                }
                return unit;
            }
        }
    }
}
