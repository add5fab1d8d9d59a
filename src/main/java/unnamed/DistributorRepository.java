/*
 * Reads three UnifiedPush settings through a ConfigSource built from the context. Nothing is
 * cached: each getter reads its key again, so a changed setting shows on the next call. Every read
 * passes an empty default.
 */
package unnamed;

import android.content.Context;

/** The UnifiedPush registration inputs as the settings hold them: distributor, its message and VAPID key. */
public final class DistributorRepository {
    private final ConfigSource settings;

    public DistributorRepository(Context context) {
        this.settings = new ConfigSource(context);
    }

    /** The distributor app's package name. */
    public String getDistributor() {
        return settings.readString("unifiedpush.distributor", "");
    }

    public String getMessageForDistributor() {
        return settings.readString("unifiedpush.message_for_distributor", "");
    }

    public String getVapidKey() {
        return settings.readString("unifiedpush.vapid_key", "");
    }
}
