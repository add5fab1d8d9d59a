/*
 * A modifier node that answers the attachment query from the isAttached field it inherits.
 */
package unnamed;

/** A modifier node as the layout-node references (LayoutNodeRef) point at it. */
public abstract class NodeImpl extends ModifierNodeBase implements LayoutNodeRef {
    @Override
    public boolean isAttached() {
        return isAttached;
    }
}
