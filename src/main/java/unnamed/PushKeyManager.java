/*
 * Opens the application's subscription database through SubscriptionDatabase and keeps it in the
 * InstanceStore base. keys and remove then work on one instance's entry in that database.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.security.GeneralSecurityException;

/** The UnifiedPush connector's default key manager, over the application's connector store. */
public final class PushKeyManager extends InstanceStore {
    public PushKeyManager(Context context) {
        super(SubscriptionDatabase.get(context).database);
    }

    /** The instance's keys (ContextRegistry kind 14: auth secret and key pair), made on first use. */
    public final ContextRegistry keys(String instance) throws IOException, GeneralSecurityException {
        // A new ContextRegistry is built on every call over the shared database; isLoaded chooses
        // between loadEntry and loadEntryOrNull, and key or I/O errors propagate to the caller.
        ContextRegistry store = new ContextRegistry(instance, database);
        return store.isLoaded() ? store.loadEntry() : store.loadEntryOrNull();
    }

    /** Forgets the instance's keys. */
    public final void remove(String instance) {
        forInstance(instance).remove();
    }
}
