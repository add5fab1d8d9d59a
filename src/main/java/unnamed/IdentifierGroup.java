/*
 * A destination that contains others and records, in its own GroupState, the child it starts at.
 * startLeaf follows that start through any nested graphs down to a destination that is not a
 * graph.
 */
package unnamed;

/**
 * Stand-in for AndroidX Navigation's NavGraph: a destination holding other destinations, one of
 * which it starts at. RouteGraph is the class graphs are made as.
 */
public abstract class IdentifierGroup extends IdentifierNode {
    // The companion object's name; unused.
    public static final int graphBase = 0;

    public final GroupState groupState = new GroupState(this);

    protected IdentifierGroup(Config navigator) {
        super(navigator);
    }

    /** The destination this graph starts at, following nested graphs to a leaf. */
    public final Identifier startLeaf() {
        Identifier node = this;
        while (node instanceof IdentifierGroup) {
            GroupState state = ((IdentifierGroup) node).groupState;
            // A start id that findById cannot resolve throws, naming the start route. For example,
            // graph A starting at graph B, which starts at screen C, returns C.
            Identifier next = state.findById(state.startId, false);
            if (next == null) {
                throw new IllegalArgumentException("navigation destination " + state.startRoute
                        + " is not a direct child of this NavGraph");
            }
            node = next;
        }
        return node;
    }

    @Override
    public String toString() {
        return super.toString() + " startDestination=" + groupState.startRoute;
    }
}
