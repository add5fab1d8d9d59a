/*
 * Adds onErrorSignal, a second error path alongside onError, to the Reactive Streams Subscriber of
 * Object.
 */
package unnamed;

import org.reactivestreams.Subscriber;

/** A subscriber that also takes errors passed as items, without ending the stream (HiveMQ's FlowableWithSingle subscriber). */
public interface DownstreamSubscriber extends Subscriber<Object> {
    void onErrorSignal(Throwable error);
}
