/*
 * An immutable record of one DISCONNECT packet; every field is set once in the constructor and
 * read directly.
 */
package unnamed;

/**
 * An MQTT 5 DISCONNECT packet (MqttDisconnect): reason code, session expiry (-1: not set),
 * server reference, reason string and user properties.
 */
public final class DisconnectMessage {
    /**
     * Typed Object, so readers cast it to the reason-code type they expect.
     */
    public final Object reasonCode;
    /**
     * A long, so it can hold MQTT's unsigned four-byte interval as well as the -1 marker.
     */
    public final long sessionExpiryInterval;
    public final Utf8Text serverReference;
    public final Utf8Text reasonString;
    public final UserPropertiesList userProperties;

    public DisconnectMessage(Object reasonCode, long sessionExpiryInterval, Utf8Text serverReference, Utf8Text reasonString,
            UserPropertiesList userProperties) {
        this.reasonCode = reasonCode;
        this.sessionExpiryInterval = sessionExpiryInterval;
        this.serverReference = serverReference;
        this.reasonString = reasonString;
        this.userProperties = userProperties;
    }
}
