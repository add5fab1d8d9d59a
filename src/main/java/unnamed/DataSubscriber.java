package unnamed;

/** A Reactive Streams subscriber (what a Flowable subscribes). */
public interface DataSubscriber extends org.reactivestreams.Subscriber<Object> {
}
