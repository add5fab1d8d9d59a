/*
 * Immutable holder for one AUTH packet whose type is always AUTH. Its fields keep the caller's
 * objects as passed.
 */
package unnamed;

import java.nio.ByteBuffer;

/** An MQTT 5 AUTH packet: reason code, method, optional data, reason string and user properties. */
public final class AuthMessage implements PropertyMessage {
    public final AuthReasonCode reasonCode;
    public final EncodedString method;
    /**
     * The caller's buffer is kept as is, so a change to its position is seen through this field.
     */
    public final ByteBuffer data;
    public final EncodedString reasonString;
    public final UserProperties userProperties;

    public AuthMessage(AuthReasonCode reasonCode, EncodedString method, ByteBuffer data, EncodedString reasonString,
            UserProperties userProperties) {
        this.reasonCode = reasonCode;
        this.method = method;
        this.data = data;
        this.reasonString = reasonString;
        this.userProperties = userProperties;
    }

    @Override
    public PacketType getType() {
        return PacketType.AUTH;
    }

    @Override
    public UserProperties userProperties() {
        return userProperties;
    }
}
