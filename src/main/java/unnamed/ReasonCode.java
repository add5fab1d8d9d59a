/*
 * Each constant keeps its wire value narrowed to a short: SUCCESS is 0x00 and
 * PACKET_IDENTIFIER_NOT_FOUND is 0x92.
 */
package unnamed;

/** The MQTT 5 reason codes that several packet types share (HiveMQ's MqttCommonReasonCode). */
public enum ReasonCode {
    SUCCESS(0x00),
    PACKET_IDENTIFIER_NOT_FOUND(0x92);

    public final short code;

    ReasonCode(int code) {
        this.code = (short) code;
    }
}
