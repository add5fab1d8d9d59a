/*
 * Abstract change-list operation that records how many int and object arguments it takes; apply
 * carries it out against the applier and the holders passed in.
 */
package unnamed;

/** A change-list operation over the node applier that collects elements into an ElementHolder. */
public abstract class NodeBase {
    public final int ints;
    public final int objects;

    public NodeBase(int ints, int objects, int slots) {
        this.ints = ints;
        this.objects = objects;
    }

    public abstract void apply(ArgumentScope argumentScope, NodeContext nodeContext, LocationTracker locationTracker, ElementHolder elementHolder, Fetcher fetcher);
}
