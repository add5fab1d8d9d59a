/*
 * An immutable MQTT CONNACK message. The reason code, reason string and user properties go to
 * MqttReasonMessage, and this class adds the session, keep-alive, identifier, auth, restrictions
 * and server fields. equals and hashCode both combine the base's partial comparison with all eight
 * added fields, so they stay consistent. toString leaves out numbers set to -1, null references
 * and DEFAULT restrictions.
 */
package unnamed;

import java.util.Objects;

public final class MqttConnAck extends MqttReasonMessage implements ConnAckPacket {
    public final boolean sessionPresent;
    /**
     * toString skips this field when it is -1.
     */
    public final long sessionExpiryInterval;
    /**
     * As with sessionExpiryInterval, toString leaves this out when it is -1.
     */
    public final int serverKeepAlive;
    /**
     * Nullable, like enhancedAuth, responseInformation and serverReference; equals and hashCode
     * treat null as an ordinary value.
     */
    public final ClientIdentifier assignedClientIdentifier;
    public final EnhancedAuth enhancedAuth;
    /**
     * equals and hashCode call methods on this field directly, so it must be non-null. toString
     * hides it when it is the DEFAULT instance.
     */
    public final ConnAckRestrictions restrictions;
    public final Utf8String responseInformation;
    public final Utf8String serverReference;

    public MqttConnAck(ConnAckReasonCode reasonCode, boolean z, long j, int i, ClientIdentifier clientIdentifier, EnhancedAuth auth, ConnAckRestrictions connAckRestrictions, Utf8String info, Utf8String reference, Utf8String reasonString, UserProperties userProperties) {
        super(reasonCode, reasonString, userProperties);
        this.sessionPresent = z;
        this.sessionExpiryInterval = j;
        this.serverKeepAlive = i;
        this.assignedClientIdentifier = clientIdentifier;
        this.enhancedAuth = auth;
        this.restrictions = connAckRestrictions;
        this.responseInformation = info;
        this.serverReference = reference;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MqttConnAck) {
            MqttConnAck mqttConnAck = (MqttConnAck) obj;
            // The base fields are compared first through partialEquals. The nullable fields go
            // through Objects.equals, so two nulls count as equal.
            return partialEquals(mqttConnAck) && this.sessionPresent == mqttConnAck.sessionPresent && this.sessionExpiryInterval == mqttConnAck.sessionExpiryInterval && this.serverKeepAlive == mqttConnAck.serverKeepAlive && Objects.equals(this.assignedClientIdentifier, mqttConnAck.assignedClientIdentifier) && Objects.equals(this.enhancedAuth, mqttConnAck.enhancedAuth) && this.restrictions.equals(mqttConnAck.restrictions) && Objects.equals(this.responseInformation, mqttConnAck.responseInformation) && Objects.equals(this.serverReference, mqttConnAck.serverReference);
        }
        return false;
    }

    @Override
    public final PacketType getType() {
        return PacketType.CONNACK;
    }

    public final int hashCode() {
        // A 31-multiplier chain that starts from partialHashCode. 1231 and 1237 are the values
        // Boolean.hashCode uses, and mixLongHash folds in the expiry interval. Null fields add 0.
        int hash = (StyleMerger.mixLongHash(((partialHashCode() * 31) + (this.sessionPresent ? 1231 : 1237)) * 31, 31, this.sessionExpiryInterval) + this.serverKeepAlive) * 31;
        ClientIdentifier identifier = this.assignedClientIdentifier;
        int hashCode = (hash + (identifier == null ? 0 : identifier.hashCode())) * 31;
        EnhancedAuth auth = this.enhancedAuth;
        int hashCode2 = (this.restrictions.hashCode() + ((hashCode + (auth == null ? 0 : auth.hashCode())) * 31)) * 31;
        Utf8String info = this.responseInformation;
        int hashCode3 = (hashCode2 + (info == null ? 0 : info.hashCode())) * 31;
        Utf8String reference = this.serverReference;
        return hashCode3 + (reference == null ? 0 : reference.hashCode());
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("MqttConnAck{");
        // The fields are gathered in their own builder and then wrapped in braces, giving output
        // such as MqttConnAck{reasonCode=..., sessionPresent=true}.
        StringBuilder sb = new StringBuilder("reasonCode=");
        sb.append(reasonCode);
        sb.append(", sessionPresent=");
        sb.append(this.sessionPresent);
        long j = this.sessionExpiryInterval;
        sb.append(j == -1 ? "" : StyleMerger.formatLong(j, ", sessionExpiryInterval="));
        int i = this.serverKeepAlive;
        sb.append(i == -1 ? "" : StyleMerger.formatInt(i, ", serverKeepAlive="));
        ClientIdentifier identifier = this.assignedClientIdentifier;
        sb.append(identifier == null ? "" : ", assignedClientIdentifier=" + identifier);
        EnhancedAuth auth = this.enhancedAuth;
        sb.append(auth == null ? "" : ", enhancedAuth=" + auth);
        ConnAckRestrictions connAckRestrictions = this.restrictions;
        sb.append(connAckRestrictions == ConnAckRestrictions.DEFAULT ? "" : ", restrictions=" + connAckRestrictions);
        Utf8String info = this.responseInformation;
        sb.append(info == null ? "" : ", responseInformation=" + info);
        Utf8String reference = this.serverReference;
        sb.append(reference != null ? ", serverReference=" + reference : "");
        // The base class's attribute string comes last, comma-prefixed by
        // IndexBuilder.commaPrefixed.
        sb.append(IndexBuilder.commaPrefixed(super.toAttributeString()));
        builder.append(sb.toString());
        builder.append('}');
        return builder.toString();
    }
}
