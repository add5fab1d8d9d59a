/*
 * Sits between an upstream Subscription and a DownstreamSubscriber, and presents itself to
 * downstream as the Subscription. request and cancel go straight upstream. Ordinary items go to
 * onNext, while ErrorSignal items go to onErrorSignal. onSubscribe must run before request or
 * cancel, because the subscription field is null until then.
 */
package unnamed;

import org.reactivestreams.Subscription;

public final class ForwardingSubscriber implements Subscription, SubscriberCallbacks {
    public final DownstreamSubscriber downstream;
    public Subscription subscription;

    public ForwardingSubscriber(DownstreamSubscriber downstream) {
        this.downstream = downstream;
    }

    public final boolean handleItem(Object item) {
        if (item instanceof ErrorSignal) {
            downstream.onErrorSignal(((ErrorSignal) item).error);
            return false;
        }
        downstream.onNext(item);
        return true;
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }

    @Override
    public final void cancel() {
        subscription.cancel();
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        this.subscription = subscription;

        downstream.onSubscribe(this);
    }

    @Override
    public final void request(long n) {
        subscription.request(n);
    }

    @Override
    public final void onNext(Object item) {
        if (!handleItem(item)) {
            // An ErrorSignal used up one unit of demand without delivering an item, so one more is
            // requested to keep downstream's count matched.
            subscription.request(1L);
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        downstream.onError(throwable);
    }
}
