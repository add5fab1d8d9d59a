/*
 * Identifies one subscribed flow by the collection of its topic filters, which entries index into.
 */
package unnamed;

import java.util.Collection;

/** A subscribed flow that a UrlTrieNode entry hands matching messages to (HiveMQ's MqttSubscribedPublishFlow). */
public class RouteHandler {
    /** The flow's topic filters; an entry's slot is its place here. */
    public final Collection<Object> owner;

    public RouteHandler(Collection<Object> owner) {
        this.owner = owner;
    }
}
