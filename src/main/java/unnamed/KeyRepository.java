/*
 * Wraps a DatabaseHelper in a public final field and does nothing else itself.
 */
package unnamed;

/** Where the UnifiedPush Web Push keys are kept: the connector's SQLite store. */
public class KeyRepository {
    public final DatabaseHelper database;

    public KeyRepository(DatabaseHelper database) {
        this.database = database;
    }
}
