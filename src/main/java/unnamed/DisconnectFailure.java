/*
 * Built either from another failure, reusing its message and keeping it as the cause, or from a
 * plain message with no cause; either way the DISCONNECT message is kept.
 */
package unnamed;

/** The MQTT connection ended with a DISCONNECT (Mqtt5DisconnectException): the message and why. */
public final class DisconnectFailure extends ConnectionFailure {
    public final DisconnectMessage disconnect;

    public DisconnectFailure(DisconnectMessage disconnect, ConnectionFailure cause) {
        super(cause.getMessage(), cause);
        this.disconnect = disconnect;
    }

    public DisconnectFailure(DisconnectMessage disconnect, String message) {
        super(message, null);
        this.disconnect = disconnect;
    }
}
