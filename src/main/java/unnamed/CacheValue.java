/*
 * Wraps one SSL error together with its two answer actions. Whichever of proceed or cancel is
 * called first wins.
 */
package unnamed;

import android.net.http.SslError;

/**
 * A certificate error waiting for the user: proceed() accepts the chain for its key, cancel()
 * drops the question. Either answers once.
 */
public final class CacheValue {
    public final SslError error;
    public final Action onProceed;
    public final Action onCancel;
    /**
     * Both answers share this flag, and compareAndSet lets exactly one caller through, even across
     * threads. A second proceed, or a cancel after proceed, does nothing.
     */
    private final java.util.concurrent.atomic.AtomicBoolean answered = new java.util.concurrent.atomic.AtomicBoolean();

    public CacheValue(SslError error, Action onProceed, Action onCancel) {
        this.error = error;
        this.onProceed = onProceed;
        this.onCancel = onCancel;
    }

    public void proceed() {
        if (answered.compareAndSet(false, true)) {
            onProceed.invoke();
        }
    }

    public void cancel() {
        if (answered.compareAndSet(false, true)) {
            onCancel.invoke();
        }
    }
}
