/*
 * Wraps one DatabaseHelper, passing it to KeyRepository and exposing it again under two field
 * names that refer to the same object.
 */
package unnamed;

/**
 * The UnifiedPush connector's store as RegistrationTask's stage 0 reads it: entries are its
 * distributors (DatabaseHelper.asSet lists them), databaseHelper the same, as the migration
 * (TaskRunnable 3) reads it.
 */
public class PushConfig extends KeyRepository {
    public static final PushConfigCompanion COMPANION = new PushConfigCompanion();

    public final DatabaseHelper entries;
    /** Another name for entries. */
    public final DatabaseHelper databaseHelper;

    public PushConfig(DatabaseHelper database) {
        super(database);
        // Both fields hold the constructor's reference, so anything done through one is seen
        // through the other.
        this.entries = database;
        this.databaseHelper = database;
    }
}
