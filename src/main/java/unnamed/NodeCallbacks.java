/*
 * Interface with paired notifications for a node being attached to and detached from the tree.
 */
package unnamed;

/** A node told when it is attached to and detached from the tree. */
public interface NodeCallbacks {
    void onAttach();

    void onDetach();
}
