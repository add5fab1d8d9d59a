/*
 * Wraps the broker's connect acknowledgement in one final field, so connect callbacks receive a
 * single immutable reference to it.
 */
package unnamed;

import com.hivemq.client.mqtt.mqtt5.message.connect.connack.Mqtt5ConnAck;

/**
 * The broker's answer to a successful connect, as the connect callbacks receive it.
 */
public final class MqttToken {
    public final Mqtt5ConnAck connAck;

    public MqttToken(Mqtt5ConnAck connAck) {
        this.connAck = connAck;
    }
}
