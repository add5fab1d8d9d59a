/*
 * A pipeline trigger event saying why and by whom a connection ended; both fields are set once and
 * read directly.
 */
package unnamed;

/** The pipeline event that the MQTT connection ends (MqttDisconnectEvent): the cause and who closed it (source). */
public final class DisconnectEvent extends TriggerEvent {
    public final ConnectionFailure cause;
    public final int source;

    public DisconnectEvent(ConnectionFailure cause, int source) {
        this.cause = cause;
        this.source = source;
    }
}
