/*
 * Base for per-call connection planners: subclasses produce plans and judge whether to retry,
 * sharing a deque of deferred plans.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayDeque;

/**
 * Plans the connection attempts of one call (OkHttp's RoutePlanner): plan() gives the next plan,
 * deferredPlans holds follow-ups to try first, hasNext says whether routes remain after a failed
 * connection.
 */
public abstract class RoutePlanner {
    public final PlannedCall call;
    public final ArrayDeque<ConnectPlan> deferredPlans = new ArrayDeque<>();

    protected RoutePlanner(PlannedCall call) {
        this.call = call;
    }

    /**
     * Declared to throw IOException, so callers must handle a planning failure.
     */
    public abstract Plan plan() throws IOException;

    public abstract boolean hasNext(Connection failedConnection);
}
