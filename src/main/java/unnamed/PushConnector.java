/*
 * Immutable holder of three strings set once by the constructor; nothing is checked, so any field
 * may be null.
 */
package unnamed;

/** A registration's row: the instance, its message for the distributor (application) and VAPID key (token). */
public class PushConnector {
    public final String instance;
    public final String application;
    public final String token;

    public PushConnector(String instance, String application, String token) {
        this.instance = instance;
        this.application = application;
        this.token = token;
    }
}
