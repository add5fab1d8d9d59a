/*
 * Holds its route; isReady is false for every such plan unless a subclass overrides it.
 */
package unnamed;

/** A plan that opens a new connection over one route. */
public abstract class ConnectPlan implements Plan {
    public final Route route;

    protected ConnectPlan(Route route) {
        this.route = route;
    }

    @Override
    public boolean isReady() {
        return false;
    }
}
