/*
 * Adds no state and passes instance, message and VAPID key unchanged to PushConnector.
 */
package unnamed;

/** What an instance registered with: its name, the message for the distributor and the VAPID key. */
public final class RegistrationKeys extends PushConnector {
    public RegistrationKeys(String instance, String message, String vapid) {
        super(instance, message, vapid);
    }
}
