/*
 * Three system events that close the connection; the constant itself is the cause.
 */
package unnamed;

/**
 * Why the app closes its MQTT connection; sent as the cause of the disconnecting event.
 */
public enum DisconnectReason {
    SYSTEM_ACTIVITY_DESTROYED,
    SYSTEM_ACTIVITY_STOPPED,
    SYSTEM_SERVICE_STOPPED
}
