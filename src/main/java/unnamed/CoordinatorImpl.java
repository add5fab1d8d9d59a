/*
 * Adds to LayoutInfoRef a way to reach the LayoutNode2 that the scope belongs to.
 */
package unnamed;

/** A measure scope that belongs to a layout node (Compose's NodeCoordinator as a scope). */
public interface CoordinatorImpl extends LayoutInfoRef {
    LayoutNode2 layoutNode();
}
