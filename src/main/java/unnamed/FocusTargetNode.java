package unnamed;

/**
 * The semantics node that the semantics tree (LayoutNode) takes for a layout node: isActive while
 * it publishes, isPreferred when it merges its descendants' semantics.
 */
public interface FocusTargetNode {
    boolean isActive();

    boolean isPreferred();
}
