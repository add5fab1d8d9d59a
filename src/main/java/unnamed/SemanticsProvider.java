/*
 * Describes a semantics-publishing modifier node: populateProperties writes its properties, and by
 * default it neither merges nor clears its descendants. As a focus target it counts as active
 * unless it is an unattached NodeLink, and as preferred only when it merges its descendants.
 */
package unnamed;

/**
 * A modifier node that publishes semantics (SemanticsModifierNode). isEnabled: merges the
 * descendants' semantics into this node's; isFlagged: clears the descendants' semantics.
 */
public interface SemanticsProvider extends SemanticsMarker, FocusTargetNode {
    void populateProperties(PropertyReceiver receiver);

    default boolean isFlagged() {
        return false;
    }

    default boolean isEnabled() {
        return false;
    }

    /** Whether the node's bounds count for its semantics (isImportantForBounds). */
    default boolean isVisible() {
        return true;
    }

    @Override
    default boolean isActive() {
        return !(this instanceof NodeLink link) || link.attached;
    }

    @Override
    default boolean isPreferred() {
        return isEnabled();
    }
}
