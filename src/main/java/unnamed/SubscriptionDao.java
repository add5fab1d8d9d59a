package unnamed;

/** Reads and writes the registrations of a SubscriptionDatabase. */
public final class SubscriptionDao {
    public final SubscriptionDatabase database;

    public SubscriptionDao(SubscriptionDatabase database) {
        this.database = database;
    }
}
