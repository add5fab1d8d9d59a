/*
 * Converts node-local positions to root positions through the coordinator. toRoot reads
 * positionInRoot again on every call, with no cached origin, and combines it with the local
 * position through CallbackResult.add.
 */
package unnamed;

/** A modifier node's layout coordinates, as far as positions in the root go. */
public final class NodeRootPosition {
    public final NodeCoordinator coordinator;

    public NodeRootPosition(NodeCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    /** A position local to the node, in the root's coordinates. */
    public long toRoot(long position) {
        long origin = coordinator.positionInRoot();
        return CallbackResult.add(origin, position);
    }
}
