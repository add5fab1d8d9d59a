package unnamed;

import org.reactivestreams.Subscriber;

/** A subscriber of a reactive stream (Reactive Streams' Subscriber). */
public interface SubscriberCallbacks extends Subscriber<Object> {
}
