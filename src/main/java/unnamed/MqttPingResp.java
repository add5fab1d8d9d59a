/*
 * A stateless MQTT PINGRESP message exposed as a shared INSTANCE that reports PacketType.PINGRESP.
 */
package unnamed;

public final class MqttPingResp implements MqttMessage, MqttResponse {
    public static final MqttPingResp INSTANCE = new MqttPingResp();

    @Override
    public final PacketType getType() {
        return PacketType.PINGRESP;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj;
    }

    /**
     * Equality is by identity, so a constant hash of 12 stays consistent with equals.
     */
    @Override
    public final int hashCode() {
        PacketType type = PacketType.CONNECT;
        return 12;
    }

    @Override
    public final String toString() {
        return "MqttPingResp{}";
    }
}
