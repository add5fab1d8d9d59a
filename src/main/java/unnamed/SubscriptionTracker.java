/*
 * Holds one session's subscription state: a topic tree created with the tracker, and a bucket
 * array of fixed length whose slots all start null.
 */
package unnamed;

/** An MQTT session's subscriptions: the topic tree and the buckets of subscriptions by id. */
public class SubscriptionTracker {
    public final TopicTree tree = new TopicTree();
    public final SubscriberBucket[] buckets;

    public SubscriptionTracker(int bucketCount) {
        this.buckets = new SubscriberBucket[bucketCount];
    }
}
