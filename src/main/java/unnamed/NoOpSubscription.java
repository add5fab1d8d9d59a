/*
 * Exposes RxJava's shared EmptySubscription singleton as a static; the private constructor
 * prevents instances.
 */
package unnamed;

/** The subscription that requests and cancels nothing (RxJava's EmptySubscription). */
public final class NoOpSubscription {
    public static final org.reactivestreams.Subscription INSTANCE = io.reactivex.internal.subscriptions.EmptySubscription.INSTANCE;

    private NoOpSubscription() {
    }
}
