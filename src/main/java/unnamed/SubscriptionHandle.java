package unnamed;

/** A Reactive Streams subscription (request and cancel), as SubscriptionState's helpers handle it. */
public interface SubscriptionHandle extends org.reactivestreams.Subscription {
}
