/*
 * Keeps an optional CancellationException and two shared instances that are built once, when the
 * class loads.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CachedCancellation {

    /**
     * Both shared instances stay null when CacheSettings.disableCache is true, so readers must
     * handle null.
     */
    public static CachedCancellation CANCELLED_INSTANCE;
    public static CachedCancellation UNCANCELLED_INSTANCE;

    /**
     * May be null; both shared instances are built with a null cause.
     */
    public final CancellationException cause;

    // Shared instances stay null when caching is disabled.
    static {
        boolean disableCache = CacheSettings.disableCache;
        if (disableCache) {
            CANCELLED_INSTANCE = null;
            UNCANCELLED_INSTANCE = null;
        } else {
            CachedCancellation cancelledCached = new CachedCancellation(false, null);
            CANCELLED_INSTANCE = cancelledCached;
            CachedCancellation uncancelledCached = new CachedCancellation(true, null);
            UNCANCELLED_INSTANCE = uncancelledCached;
        }
    }

    public CachedCancellation(boolean flag, CancellationException cause) {
        this.cause = cause;
    }
}
