/*
 * Exposes the reason code as an int through its one getter.
 */
package unnamed;

/** A reason code of an MQTT 5 acknowledgement (HiveMQ's Mqtt5ReasonCode). */
public interface PacketProperties {
    int getCode();
}
