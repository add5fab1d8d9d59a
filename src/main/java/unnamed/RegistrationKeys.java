package unnamed;

/** What an instance registered with: its name, the message for the distributor and the VAPID key. */
public final class RegistrationKeys {
    public final String instance;
    public final String message;
    public final String vapid;

    public RegistrationKeys(String instance, String message, String vapid) {
        this.instance = instance;
        this.message = message;
        this.vapid = vapid;
    }
}
