/*
 * Holds one MqttConnect fixed at construction; the class adds no behaviour of its own.
 */
package unnamed;

import com.hivemq.client.internal.mqtt.message.connect.MqttConnect;

/** The CONNECT message a connect attempt sends (HiveMQ's MqttConnect). */
public final class ConnectHandler {
    public final MqttConnect connect;

    public ConnectHandler(MqttConnect connect) {
        this.connect = connect;
    }
}
