/*
 * Holds the cached kiosk status along with what a subclass needs to refresh and publish it: the
 * enabled check, the context to read from, and a log. reset drops the cache, so the next need
 * builds the status again from deviceInfo.
 */
package unnamed;

import android.content.Context;

/**
 * The kiosk's status as Home Assistant sees it (the session, SubscriptionStore, is one): built
 * from the device on first need, then kept up to date by kiosk messages (SuspendActionRunner 2)
 * while enabled says so; applyStatus publishes it.
 */
public abstract class KioskViewModel {
    /** Whether the session is current (answers a Boolean). */
    public Action enabled;
    /** Where a fresh status is read from. */
    public Context deviceInfo;
    public final StatusLog logger = new StatusLog();
    /** The cached status, null until built or after a reset. */
    public KioskStatus status;

    public void reset() {
        status = null;
    }

    public abstract void applyStatus(KioskStatus updated);
}
