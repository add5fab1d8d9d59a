/*
 * Clears the cached binder service and the component cache, under the holder's lock, when the
 * binder this recipient watches dies.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    public final IBinder binder;

    public BinderDeathRecipient(IBinder binder2) {
        this.binder = binder2;
    }

    @Override public final void binderDied() {
        IBinder other = BinderDeathRecipient.this.binder;
        Object lockHolder = BinderServiceHolder.lock;
        synchronized (lockHolder) {
            IInterface service = BinderServiceHolder.service;
            // A recipient whose binder no longer backs the cached service leaves the newer service
            // alone.
            if (service == null || service.asBinder() != other) return;
            BinderServiceHolder.service = null;
            ComponentCache.clearComponents();
        }
    }
}
