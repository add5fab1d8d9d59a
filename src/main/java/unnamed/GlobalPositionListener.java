/*
 * A callback a node implements to receive its layout coordinates after positioning.
 */
package unnamed;

/** A modifier node told when its layout's global position is known (GlobalPositionAwareModifierNode). */
public interface GlobalPositionListener {
    void onGloballyPositioned(NodeCoordinator coordinates);
}
