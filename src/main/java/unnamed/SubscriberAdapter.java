/*
 * Adds no behaviour of its own; all checking comes from StrictSubscriber wrapped around the given
 * downstream.
 */
package unnamed;

/** Makes any subscriber keep the Reactive Streams rules (RxJava's StrictSubscriber). */
public final class SubscriberAdapter extends io.reactivex.internal.subscribers.StrictSubscriber<Object> implements ConformingSubscriber {
    public SubscriberAdapter(org.reactivestreams.Subscriber<Object> downstream) {
        super(downstream);
    }
}
