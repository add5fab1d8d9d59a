/*
 * Implementers get a single setter, called with each new focused child.
 */
package unnamed;

/** A focused-bounds observer (FocusedBoundsObserverNode): told where the focused child is, or null once it lost focus. */
public interface OwnerNode {
    void setChild(NodeScope focusedCoordinates);
}
