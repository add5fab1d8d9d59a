/*
 * Exposes a node's coordinator state to a focused-bounds observer.
 */
package unnamed;

/** A node's layout coordinates as a focusable hands them to its focused-bounds observer. */
public interface NodeScope {
    CoordinatorState getLayoutState();
}
