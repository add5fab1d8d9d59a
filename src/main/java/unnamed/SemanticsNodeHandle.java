/*
 * Lets callers reach a semantics node's layout coordinates when it is placed.
 */
package unnamed;

/** A semantics node: c is its layout coordinates, or null when not placed. */
public interface SemanticsNodeHandle {
    LayoutCoordinatesRef c();
}
