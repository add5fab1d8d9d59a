/*
 * Gathers distinct handlers for one message and records in collecting whether any subscription
 * matched.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The flows a topic matches (HiveMQ's MqttMatchingPublishFlows); collecting: a subscription was found. */
public final class RouteCollector {
    public boolean collecting;
    public final List<RouteHandler> handlers = new ArrayList<>();

    /** Each flow is kept once, however many of its filters match. */
    public void collect(RouteHandler handler) {
        // contains is a linear scan using equals, so adding n handlers costs about n squared
        // comparisons.
        if (!handlers.contains(handler)) {
            handlers.add(handler);
        }
    }
}
