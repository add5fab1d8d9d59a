package unnamed;

/** The UnifiedPush Web Push keys kept per instance; forInstance gives one instance's entry. */
public final class InstanceStore {
    public final DatabaseHelper database;

    public InstanceStore(DatabaseHelper database) {
        this.database = database;
    }

    public Entry forInstance(String instance) {
        return new Entry(instance);
    }

    /** One instance's keys. */
    public final class Entry {
        public final String instance;

        Entry(String instance) {
            this.instance = instance;
        }

        /** Deletes the instance's keys row. */
        public void remove() {
            database.openHelper.getWritableDatabase().delete("keys", "instance = ?", new String[] {instance});
        }
    }
}
