package unnamed;

import android.content.Context;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * The UnifiedPush connector's default key manager: each instance's Web Push keys live in the
 * "keys" table of the connector's database, read and made through ContextRegistry kind 15.
 */
public final class PushKeyManager {
    public final DatabaseHelper database;

    public PushKeyManager(Context context) {
        this.database = SubscriptionDatabase.get(context).database;
    }

    /** The instance's keys (ContextRegistry kind 14: auth secret and key pair), made on first use. */
    public final ContextRegistry keys(String instance) throws IOException, GeneralSecurityException {
        ContextRegistry store = new ContextRegistry(instance, database);
        return store.isLoaded() ? store.loadEntry() : store.loadEntryOrNull();
    }

    /** Forgets the instance's keys. */
    public final void remove(String instance) {
        new ContextRegistry(instance, database).reset();
    }

    /** The instance's keys as a registration sees them (RegistrationTask stage 0). */
    public final InstanceKeys forInstance(String instance) {
        return new InstanceKeys(new ContextRegistry(instance, database));
    }

    public static final class InstanceKeys {
        private final ContextRegistry entry;

        InstanceKeys(ContextRegistry entry) {
            this.entry = entry;
        }

        /** Whether the instance has keys. */
        public boolean isActive() throws IOException {
            return entry.isLoaded();
        }

        /** Makes the instance new keys. */
        public void activate() throws GeneralSecurityException {
            entry.loadEntryOrNull();
        }
    }
}
