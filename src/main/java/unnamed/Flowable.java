/*
 * Base for a push-based stream. subscribe wraps any non-conforming subscriber in an adapter and
 * then calls subscribeActual, which by default signals an empty, immediately completed stream.
 */
package unnamed;

public abstract class Flowable {
    /**
     * Read from a system property, defaulting to 128 and clamped to at least 1, so a setting of 0
     * or -5 gives 1.
     */
    public static final int bufferSize = Math.max(1, Integer.getInteger("rx2.buffer-size", 128).intValue());

    public void subscribeActual(DataSubscriber subscriber) {
        subscriber.onSubscribe(NoOpSubscription.INSTANCE);
        subscriber.onComplete();
    }

    public final void subscribeSafe(ConformingSubscriber subscriber) {
        UiHelpers.checkNotNull(subscriber, "s is null");
        try {
            // Any non-NullPointerException escaping subscribeActual is handed to deliverError,
            // then rethrown wrapped in a NullPointerException with the original as its cause.
            subscribeActual(subscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            IntentExtras.throwIfFatal(th);
            UiHelpers.deliverError(th);
            // only a NullPointerException may leave here, so the failure is wrapped in one
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }

    public final void subscribe(DataSubscriber subscriber) {
        // Conforming subscribers are passed through unchanged.
        if (subscriber instanceof ConformingSubscriber) {
            subscribeSafe((ConformingSubscriber) subscriber);
        } else {
            subscribeSafe(new SubscriberAdapter(subscriber));
        }
    }
}
