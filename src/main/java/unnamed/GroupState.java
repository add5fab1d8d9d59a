/*
 * Keeps one navigation graph's children keyed by id in insertion order, together with the graph's
 * start route and start id. addDestination maintains the parent links between the graph and its
 * nodes. The lookups search this graph first, then its nested graphs, then walk up through
 * graph.parent to the root.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Stand-in for AndroidX Navigation's NavGraphImpl: a graph's child destinations by id, and its
 * start destination.
 */
public final class GroupState {
    public final IdentifierGroup graph;
    /**
     * Insertion order decides which match findInChildren returns when several children share a
     * route.
     */
    public final LinkedHashMap<Integer, Identifier> nodes = new LinkedHashMap<>();
    public int startId;
    public String startRoute;

    public GroupState(IdentifierGroup graph) {
        this.graph = graph;
    }

    public void addDestination(Identifier node) {
        String route = node.route();
        if (route != null && route.equals(graph.route())) {
            throw new IllegalArgumentException("Destination " + node + " cannot have the same route as graph " + graph);
        }
        if (node.id() == graph.id()) {
            throw new IllegalArgumentException("Destination " + node + " cannot have the same id as graph " + graph);
        }
        Identifier existing = nodes.get(node.id());
        // Re-adding the same instance returns here, before the parent check. That check would
        // otherwise throw, because the node's parent is already this graph.
        if (existing == node) {
            return;
        }
        if (node.parent != null) {
            throw new IllegalStateException("Destination already has a parent set. Call NavGraph.remove() to remove the previous parent.");
        }
        // A different node under the same id is replaced and detached by clearing its parent.
        if (existing != null) {
            existing.parent = null;
        }
        node.parent = graph;
        nodes.put(node.id(), node);
    }

    public void setStartRoute(String route) {
        if (route.equals(graph.route())) {
            throw new IllegalArgumentException("Start destination " + route + " cannot use the same route as the graph " + graph);
        }
        startRoute = route;
        // startId is the hash code of the route behind a fixed prefix, so the same route always
        // yields the same id; route must be non-null.
        startId = ("android-app://androidx.navigation/" + route).hashCode();
    }

    /** The child with this id; with searchParents, also the siblings of the graph up the tree. */
    public Identifier findById(int id) {
        return findById(id, true);
    }

    public Identifier findById(int id, boolean searchParents) {
        Identifier node = nodes.get(id);
        if (node != null) {
            return node;
        }
        if (searchParents && graph.parent != null) {
            // The parent's findById also searches its own parents, so the lookup climbs all the
            // way to the root graph.
            return graph.parent.groupState.findById(id);
        }
        return null;
    }

    /** The destination with this route: this graph, a child, one nested deeper, or one up the tree. */
    public Identifier findNode(String route) {
        if (route == null) {
            return null;
        }
        if (route.equals(graph.route())) {
            return graph;
        }
        Identifier found = findInChildren(route);
        if (found == null && graph.parent != null) {
            // Searching upward rechecks the parent's whole subtree, including this graph, before
            // climbing further.
            found = graph.parent.groupState.findNode(route);
        }
        return found;
    }

    Identifier findInChildren(String route) {
        for (Identifier node : nodes.values()) {
            if (route.equals(node.route())) {
                return node;
            }
        }
        // All direct children are tried before any nested graph is entered, so a match at this
        // level wins over a deeper one.
        for (Identifier node : nodes.values()) {
            if (node instanceof IdentifierGroup) {
                Identifier inner = ((IdentifierGroup) node).groupState.findInChildren(route);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }
}
