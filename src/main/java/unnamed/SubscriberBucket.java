package unnamed;

/** One bucket of a SubscriptionTracker: the entries whose hash falls on it. */
public class SubscriberBucket extends LinkedQueue {
}
