/*
 * Accepts a new NodeState value pushed into a node.
 */
package unnamed;

/** A node that is handed a new value. */
public interface ValueReceiver {
    void setValue(NodeState value);
}
