/*
 * Holds a mutable placementScope and leaves requireNode, which returns an AttachedCheck, to
 * subclasses.
 */
package unnamed;

/** A measured layout step: the scope its children are placed in and the modifier node it belongs to. */
public abstract class MeasuringNode {
    public NodePlacementScope placementScope;

    public abstract AttachedCheck requireNode();
}
