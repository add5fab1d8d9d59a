/*
 * Hands out per-instance key handles over one shared DatabaseHelper. forInstance wraps a newly
 * built ContextRegistry for the given instance name in an Entry. Entry's three calls forward to
 * that registry: isActive to isLoaded, activate to loadEntryOrNull and remove to reset. Nothing is
 * cached, so every forInstance call builds a new registry over the same database.
 */
package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * The UnifiedPush connector's key manager: Web Push keys kept per instance in the store's "keys"
 * table; forInstance gives one instance's entry (ContextRegistry kind 15 reads and makes them).
 */
public class InstanceStore {
    public final DatabaseHelper database;

    public InstanceStore(DatabaseHelper database) {
        this.database = database;
    }

    public Entry forInstance(String instance) {
        return new Entry(new ContextRegistry(instance, database));
    }

    /** One instance's keys. */
    public static final class Entry {
        private final ContextRegistry keys;

        Entry(ContextRegistry keys) {
            this.keys = keys;
        }

        /** Whether the instance has keys. */
        public boolean isActive() throws IOException {
            return keys.isLoaded();
        }

        /** Makes the instance new keys. */
        public void activate() throws GeneralSecurityException {
            // The result of loadEntryOrNull is discarded, so activate depends only on what the
            // call does to the registry. Its GeneralSecurityException passes straight to the
            // caller.
            keys.loadEntryOrNull();
        }

        /** Deletes the instance's keys row. */
        public void remove() {
            keys.reset();
        }
    }
}
