/*
 * Bridges the app's wrapper types to the HiveMQ library's reconnect step after a failed connect,
 * unwrapping the config, the connect handler and the event loop.
 */
package unnamed;

import com.hivemq.client.internal.mqtt.handler.connect.MqttConnAckSingle;
import com.hivemq.client.mqtt.lifecycle.MqttDisconnectSource;

/** The MQTT client's connect steps, run by the HiveMQ MQTT client library. */
public final class ClientConnector {
    private ClientConnector() {
    }

    /**
     * After a failed connect: tells the disconnected listeners and reconnects or gives up as they
     * decide. source is a MqttDisconnectSource as its ordinal + 1 (1 user, 2 client, 3 server).
     * Without a flow (ConnectOptions.DEFAULT) no one awaits the outcome but the listeners.
     */
    public static void connect(ClientData client, int source, ConnectRequest cause, ConnectHandler connect,
            ConnectOptions flow, ClientEventLoop eventLoop) {
        // source is 1-based, so source 2 selects values()[1]; 0 or a value above the count throws
        // ArrayIndexOutOfBoundsException.
        MqttDisconnectSource disconnectSource = MqttDisconnectSource.values()[source - 1];
        if (flow.flow == null) {
            MqttConnAckSingle.reconnect(client.config, disconnectSource, cause, connect.connect, eventLoop.loop);
        } else {
            MqttConnAckSingle.reconnect(client.config, disconnectSource, cause, connect.connect, flow.flow, eventLoop.loop);
        }
    }
}
