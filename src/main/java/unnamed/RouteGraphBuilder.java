/*
 * Collects child destinations, then build() turns them into a graph in one pass.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for AndroidX Navigation's NavGraphBuilder: collects destinations and nested graphs,
 * then builds the graph with its route and start route.
 */
public final class RouteGraphBuilder {
    public final NavigatorSet provider;
    public final String startRoute;
    public final String route;
    public final ArrayList<Identifier> children = new ArrayList<>();

    public RouteGraphBuilder(NavigatorSet provider, String startRoute, String route) {
        this.provider = provider;
        this.startRoute = startRoute;
        this.route = route;
    }

    public RouteGraph build() {
        // The graph comes from the provider's graph navigator; the cast fails if that navigator
        // creates any other type.
        RouteGraph graph = (RouteGraph) provider.getNavigator(GraphNavigator.class).createDestination();
        graph.setRoute(route);
        for (Identifier child : children) {
            graph.groupState.addDestination(child);
        }
        // The start route is set after all children are added; children stay in the list, so a
        // second build adds them to a fresh graph.
        graph.groupState.setStartRoute(startRoute);
        return graph;
    }
}
