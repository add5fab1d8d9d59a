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
        this.database = new DatabaseHelper(context);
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
}
