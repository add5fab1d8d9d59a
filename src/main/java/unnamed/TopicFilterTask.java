/*
 * MQTT message callback: it drops deliveries that are already handled or arrive on an excluded
 * topic, then passes the rest to the MqttManager handler for its kind.
 */
package unnamed;

/**
 * Subscription callback for the configured command (kind 1), settings (2) and request (3)
 * topics. A message on one of the excluded topics belongs to the Home Assistant subscriptions,
 * which handle it themselves.
 */
public final class TopicFilterTask implements Function2 {
    public final byte kind;
    public final java.util.Set excluded;

    public TopicFilterTask(java.util.Set excluded, byte kind) {
        this.kind = kind;
        this.excluded = excluded;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        DeliveryQos delivery = (DeliveryQos) p1;
        String payload = (String) p2;
        MessageHandle message = (MessageHandle) delivery;
        // Both checks must pass, so a handled message or a message on an excluded topic reaches no
        // handler here.
        if (!message.handled && !excluded.contains(message.topic)) {
            switch (kind) {
                case 1:
                    MqttManager.onPrimaryMessage(delivery, payload);
                    break;
                case 2:
                    MqttManager.onSecondaryMessage(delivery, payload);
                    break;
                // Every kind other than 1 and 2, including 3, goes to the options handler with a
                // null third argument.
                default:
                    MqttManager.onOptionsMessage(delivery, payload, null);
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
