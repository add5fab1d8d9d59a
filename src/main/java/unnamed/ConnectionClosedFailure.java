/*
 * A subclass, so handlers catching ConnectionFailure also catch a closed connection.
 */
package unnamed;

/** The MQTT connection was closed (ConnectionClosedException). */
public final class ConnectionClosedFailure extends ConnectionFailure {
    public ConnectionClosedFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
