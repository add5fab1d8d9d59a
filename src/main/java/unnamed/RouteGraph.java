/*
 * Navigation graph type created by the graph navigator, adding a lookup of nodes by route through
 * groupState.
 */
package unnamed;

/** A navigation graph (see IdentifierGroup), as RouteGraphBuilder builds it. */
public final class RouteGraph extends IdentifierGroup {
    public RouteGraph(GraphNavigator navigator) {
        super(navigator);
    }

    public Identifier findNode(String route) {
        return groupState.findNode(route);
    }
}
