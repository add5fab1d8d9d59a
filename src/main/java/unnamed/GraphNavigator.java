/*
 * A navigator registered under the name "navigation". Each createDestination call returns a fresh
 * RouteGraph bound to this navigator, and provider is the NavigatorSet given at construction.
 */
package unnamed;

/**
 * Stand-in for AndroidX Navigation's NavGraphNavigator ("navigation"): makes graphs. The
 * controller resolves a graph to its start destination; this navigator keeps the graphs' entries.
 */
@NavigatorName("navigation")
public final class GraphNavigator extends Config {
    public final NavigatorSet provider;

    public GraphNavigator(NavigatorSet provider) {
        this.provider = provider;
    }

    @Override
    public Destination createDestination() {
        return new RouteGraph(this);
    }
}
