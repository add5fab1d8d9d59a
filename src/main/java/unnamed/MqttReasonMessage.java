/*
 * Holds the reason code, reason string and user properties shared by MQTT 5 packets, and gives
 * subclasses helpers that fold them into equality, hashing and text.
 */
package unnamed;

import java.util.Objects;

/**
 * An MQTT 5 message with a reason code, an optional reason string and user properties (HiveMQ's
 * MqttMessageWithReasonCode); subclasses add these to their equals, hashCode and toString.
 */
public abstract class MqttReasonMessage implements MqttMessage {
    public final Object reasonCode;
    public final Utf8String reasonString;
    public final UserProperties userProperties;

    protected MqttReasonMessage(Object reasonCode, Utf8String reasonString, UserProperties userProperties) {
        this.reasonCode = reasonCode;
        this.reasonString = reasonString;
        this.userProperties = userProperties;
    }

    /**
     * Compares reasonCode and userProperties with equals directly, so both must be non-null; only
     * reasonString may be null.
     */
    protected boolean partialEquals(MqttReasonMessage that) {
        return reasonCode.equals(that.reasonCode) && Objects.equals(reasonString, that.reasonString)
                && userProperties.equals(that.userProperties);
    }

    protected int partialHashCode() {
        // Combines the three hashes with the usual 31 multiplier; a null reasonString contributes
        // 0, matching partialEquals treating two nulls as equal.
        return 31 * (31 * reasonCode.hashCode() + Objects.hashCode(reasonString)) + userProperties.hashCode();
    }

    /** The reason string and user properties that are set, comma separated. */
    protected String toAttributeString() {
        // Empty user properties are left out entirely rather than printed as an empty list.
        String properties = userProperties.pairs.isEmpty() ? "" : "userProperties=" + userProperties;
        // Without a reason string the result is just the properties part, which may be empty.
        return reasonString == null ? properties : "reasonString=" + reasonString + IndexBuilder.commaPrefixed(properties);
    }
}
