/*
 * Callback adapter: it builds one ComposeContentFactory from the topic, the topic set and the
 * kind, then passes each delivery and payload to it.
 */
package unnamed;

/**
 * Subscription callback for one Home Assistant topic; the body is ComposeContentFactory's
 * (kind 19: routes the message by its topic).
 */
public final class TopicTask implements Function2 {
    private final ComposeContentFactory body;

    public TopicTask(String topic, TopicSet topics, byte kind) {
        this.body = new ComposeContentFactory(topic, topics, kind);
    }

    @Override
    public Object invoke(Object delivery, Object payload) {
        return body.invoke(delivery, payload);
    }
}
