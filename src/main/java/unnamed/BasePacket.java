/*
 * Hands the reason code, reason string and user properties to MqttReasonMessage unchanged, and
 * offers its attribute text through toStringFields.
 */
package unnamed;

/** An MQTT 5 acknowledgement with reason code, reason string and user properties. */
public abstract class BasePacket extends MqttReasonMessage {

    protected BasePacket(PacketProperties reasonCode, PacketReason reasonString, PacketExtras userProperties) {
        super(reasonCode, reasonString, userProperties);
    }

    /** The attributes toString lists (MqttReasonMessage.toAttributeString). */
    public String toStringFields() {
        // Returns the text as built by MqttReasonMessage, with nothing added here.
        return toAttributeString();
    }
}
