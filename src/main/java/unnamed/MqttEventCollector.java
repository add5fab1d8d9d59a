/*
 * Collects remote messages for an MQTT foreground service; the kind byte chooses whether each
 * message is handled as a publish or as an acknowledgement. A message is acted on only when three
 * things hold: the service was launched from init, the message's source is MQTT, and this
 * collector is the first to flip its acknowledged flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import uk.belvetix.webviewkiosk.services.MqttForegroundService;

public final class MqttEventCollector implements FlowCollector {
    public final byte kind;
    public final MqttForegroundService service;

    public MqttEventCollector(MqttForegroundService mqttForegroundService, byte kind) {
        this.kind = kind;
        this.service = mqttForegroundService;
    }

    @Override // unnamed.FlowCollector
    public final Object invoke(Object obj, Continuation continuation) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CommandType commandType = CommandType.MQTT;
        MqttForegroundService mqttForegroundService = this.service;
        switch (kind) {
            case 0:
                RemoteMessage remoteMessage = (RemoteMessage) obj;
                AtomicReference atomicReference = MqttForegroundService.instanceRef;
                // The compareAndSet runs last, so a message that fails the earlier checks stays
                // unclaimed. When it does run, only one caller can move the flag from false to
                // true, so this path handles each message at most once.
                if (mqttForegroundService.getWasLaunchedFromInit() && remoteMessage.source == commandType && remoteMessage.acknowledged.compareAndSet(false, true)) {
                    Arrangement.handleMessage(mqttForegroundService, (MqttPublish) remoteMessage.message, remoteMessage.source);
                }
                return unit;
            default:
                RemoteMessage ackMessage = (RemoteMessage) obj;
                AtomicReference instanceReference = MqttForegroundService.instanceRef;
                if (mqttForegroundService.getWasLaunchedFromInit() && ackMessage.source == commandType && ackMessage.acknowledged.compareAndSet(false, true)) {
                    Arrangement.handleAck(mqttForegroundService, (ProviderSettings) ackMessage.message);
                }
                return unit;
        }
    }
}
