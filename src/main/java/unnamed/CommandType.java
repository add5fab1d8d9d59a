package unnamed;

/**
 * Where a remote command came from.
 */
public enum CommandType {
    MQTT
}
