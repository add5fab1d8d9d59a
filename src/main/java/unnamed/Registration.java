package unnamed;

/** One UnifiedPush registration moved out of the old preferences: endpoint, connector token and keys. */
public final class Registration {
    public final String endpoint;
    public final String connector;
    public final RegistrationKeys keys;

    public Registration(String endpoint, String connector, RegistrationKeys keys) {
        this.endpoint = endpoint;
        this.connector = connector;
        this.keys = keys;
    }
}
