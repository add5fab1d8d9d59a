/*
 * Action that returns a field of the owner's layout chosen by kind. Kind 1 gives backingListList
 * as a PlacementNode; 0 and every other kind give backingList as a NodeCoordinator. get simply
 * calls invoke.
 */
package unnamed;

public final class NodeProvider implements Action {
    public final byte kind;
    public final LayoutState owner;

    public NodeProvider(LayoutState owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        LayoutState owner = this.owner;
        switch (kind) {
            // The casts throw ClassCastException if a field holds some other type.
            case 0: return (NodeCoordinator) owner.layout.backingList;
            case 1: return (PlacementNode) owner.layout.backingListList;
            default: return (NodeCoordinator) owner.layout.backingList;
        }
    }

    /** The provided node, as the selection delegate asks for it. */
    public final Object get() {
        return invoke();
    }
}
