/*
 * Single callback that receives the Throwable ending a subscription.
 */
package unnamed;

/** Hears of the failure that ends a subscription. */
public interface SubscriptionListener {
    void onError(Throwable error);
}
