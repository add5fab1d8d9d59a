/*
 * Hands the database's inner store to DatabaseHelper and keeps a reference to the owning
 * SubscriptionDatabase.
 */
package unnamed;

/** The registrations of a SubscriptionDatabase: the same store, as RegistrationTask's helper. */
public final class SubscriptionDao extends DatabaseHelper {
    public final SubscriptionDatabase database;

    public SubscriptionDao(SubscriptionDatabase database) {
        super(database.database);
        this.database = database;
    }
}
