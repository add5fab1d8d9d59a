/*
 * Holds at most one flow, and DEFAULT carries null, so code reading flow must handle null before
 * reporting a CONNACK or failure to it.
 */
package unnamed;

import com.hivemq.client.internal.mqtt.handler.connect.MqttConnAckFlow;

/**
 * How a connect attempt reports back: the flow that receives its CONNACK or failure (HiveMQ's
 * MqttConnAckFlow), or none when nothing but the client's own listeners awaits it.
 */
public final class ConnectOptions {
    /** A connect that nothing awaits. */
    public static final ConnectOptions DEFAULT = new ConnectOptions(null);

    public final MqttConnAckFlow flow;

    public ConnectOptions(MqttConnAckFlow flow) {
        this.flow = flow;
    }
}
