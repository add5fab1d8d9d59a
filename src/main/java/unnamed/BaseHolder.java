/*
 * snapshot() is the entry point. copy() asks navigator for a new destination, and snapshot then
 * sets route on it when a route was given.
 */
package unnamed;

/**
 * Builds one destination of a navigation graph (navigation's NavDestinationBuilder): snapshot() makes the
 * navigator's destination (copy()) and gives it the route.
 */
public class BaseHolder {
    public final Config navigator;
    /** Null for a destination without a route. */
    public final String route;

    /** A builder without a navigator or route (DefaultInstanceHolder's shared instance). */
    protected BaseHolder() {
        // Leaves navigator null, so snapshot() and copy() need a builder made with the
        // two-argument constructor.
        this(null, null);
    }

    public BaseHolder(Config navigator, String route) {
        this.navigator = navigator;
        this.route = route;
    }

    /** The destination this builder describes. */
    public Identifier snapshot() {
        Identifier destination = copy();
        // With a null route, the destination keeps whatever route the navigator gave it.
        if (route != null) {
            destination.setRoute(route);
        }
        return destination;
    }

    /** A new destination of the navigator. */
    public Identifier copy() {
        // The navigator must create an Identifier; any other type fails here with
        // ClassCastException.
        return (Identifier) navigator.createDestination();
    }
}
