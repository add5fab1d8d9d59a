package unnamed;

/** The observer of a completable MQTT action (RxJava's CompletableObserver). */
public interface SubscriptionCallback extends io.reactivex.CompletableObserver {
}
