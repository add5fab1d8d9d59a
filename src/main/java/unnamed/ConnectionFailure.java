/*
 * Unchecked, so methods throwing it need no throws clause; message and cause pass straight
 * through.
 */
package unnamed;

/** The MQTT client's connection failed or was closed (ConnectionFailedException). */
public class ConnectionFailure extends RuntimeException {
    public ConnectionFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
