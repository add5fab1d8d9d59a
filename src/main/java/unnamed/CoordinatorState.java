/*
 * Answers attachment and focus questions about one NodeCoordinator's layout node, reading live
 * state on each call except for attached, which is fixed at construction.
 */
package unnamed;

/** What a node coordinator tells about its layout node: attached, and holding the focus. */
public final class CoordinatorState {
    private final NodeCoordinator coordinator;
    /** isAttached when the state was taken. */
    public final boolean attached;

    public CoordinatorState(NodeCoordinator coordinator) {
        this.coordinator = coordinator;
        this.attached = isAttached();
    }

    public boolean isAttached() {
        // A coordinator with no layout node counts as detached.
        return coordinator.layoutNode != null && coordinator.layoutNode.isAttached();
    }

    public boolean isFocused() {
        // Focus needs an attached node with an owner; the owner's active focus target must then
        // sit on exactly this layout node, compared by identity.
        if (!isAttached() || coordinator.layoutNode.owner == null) {
            return false;
        }
        FocusableNode target = OwnerView.of(coordinator.layoutNode.owner).focusOwner.activeFocusTarget;
        return target != null && target.layoutNode == coordinator.layoutNode;
    }

    /** The coordinator's bounds in its own coordinates (the stand-in renderer places nothing). */
    public BoundsRect toRect(NodeCoordinator source, boolean clip) {
        return new BoundsRect(0.0F, 0.0F, source.width, source.height);
    }
}
