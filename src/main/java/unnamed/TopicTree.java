/*
 * Holds the subscription tree's root node, which is null while nothing is subscribed.
 */
package unnamed;

/** The MQTT subscription tree; top is its root node, null while nothing is subscribed. */
public class TopicTree {
    public TopicNode top;
}
