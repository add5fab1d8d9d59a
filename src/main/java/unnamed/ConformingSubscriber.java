package unnamed;

/** A subscriber that keeps the Reactive Streams rules itself (RxJava's FlowableSubscriber). */
public interface ConformingSubscriber extends DataSubscriber, io.reactivex.FlowableSubscriber<Object> {
}
