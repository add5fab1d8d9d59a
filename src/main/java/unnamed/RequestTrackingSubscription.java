/*
 * A Flowable that serves as its own Subscription: subscribing stores the subscriber and hands it
 * this object. request adds to a synchronized demand total and wakes waiting threads when demand
 * rises from zero.
 */
package unnamed;

public final class RequestTrackingSubscription extends Flowable implements org.reactivestreams.Subscription {
    public static final io.netty.util.internal.logging.InternalLogger logger = ResultCache.forClass(RequestTrackingSubscription.class);

    public DataSubscriber subscription;
    public long requested;

    @Override
    public void subscribeActual(DataSubscriber subscriber) {
        this.subscription = subscriber;
        subscriber.onSubscribe(this);
    }

    @Override
    public void request(long n) {
        synchronized (this) {
            long r2 = this.requested + n;
            // A negative sum means overflow, so Long.MAX_VALUE plus 1 is clamped to
            // Long.MAX_VALUE.
            if (r2 < 0) {
                r2 = Long.MAX_VALUE;
            }
            this.requested = r2;
            if (r2 == n) {
                notifyAll();
            }
        }
    }

    @Override 
    public void cancel() {
        this.subscription = null;
    }
}
