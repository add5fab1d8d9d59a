/*
 * Tree node linked to its parent and keyed by one level. The child map, the wildcard child and
 * both subscriber queues start as null until they are set.
 */
package unnamed;

/**
 * A node of the MQTT subscription tree, one per topic level: its children by level, its child for
 * the single-level wildcard, and the subscribers on it (shared ones apart).
 */
public class TopicNode {
    public final TopicNode parent;
    public final LevelSegment key;
    public HashBucketMap children;
    public TopicNode wildcardChild;
    public LinkedQueue subscribers;
    public LinkedQueue sharedSubscribers;

    public TopicNode(TopicNode parent, LevelSegment key) {
        this.parent = parent;
        this.key = key;
    }
}
