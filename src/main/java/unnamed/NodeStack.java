/*
 * A node stack whose starting array has at least 16 slots: NodeStack(4) gets 16 and NodeStack(40)
 * gets 40.
 */
package unnamed;

/** A stack of layout nodes for walking a tree without recursion (a MutableVector). */
public final class NodeStack extends MutableNodeVector {
    public NodeStack(int capacity) {
        super(new Object[Math.max(capacity, 16)]);
    }

    public void addAll(java.util.List<?> nodes) {
        for (Object node : nodes) {
            add(node);
        }
    }
}
