package unnamed;

/**
 * Hears of the outcome of one MQTT publish, by kind: 22 follows a Home Assistant discovery config
 * with the entity's attributes on the state topic once the config is out; 12 runs the next step
 * of a stop request whether or not the publish succeeded.
 */
public class PublishCallback {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /** Kind 22: publisher, the attributes to send, and the discovery topics. */
    public PublishCallback(MessagePublisher publisher, Object attributes, HaDiscoveryTopics topics, byte kind) {
        this.kind = kind;
        this.first = publisher;
        this.second = attributes;
        this.third = topics;
    }

    /** Kind 12: the step to run after the publish. */
    public PublishCallback(Runnable next, byte kind) {
        this.kind = kind;
        this.first = next;
        this.second = null;
        this.third = null;
    }

    public void onSuccess() {
        if (kind == 22) {
            if (second != null) {
                ((MessagePublisher) first).publish(((HaDiscoveryTopics) third).stateTopic, second.toString(), true, null);
            }
        } else {
            ((Runnable) first).run();
        }
    }

    public void onError(Throwable error) {
        if (kind == 22) {
            MqttManager.log("publish failed", String.valueOf(error.getMessage()), android.util.Log.INFO);
        } else {
            ((Runnable) first).run();
        }
    }
}
