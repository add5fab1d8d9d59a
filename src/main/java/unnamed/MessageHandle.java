/*
 * Built only through of, which copies topic, response topic and correlation data out of the
 * publish once. payload() decodes the raw payload as UTF-8 on every call. handled is volatile, so
 * a flag set on one thread is seen by threads reading it later.
 */
package unnamed;

import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5Publish;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * One incoming MQTT message as a subscription callback gets it; handled marks it acted on.
 */
public final class MessageHandle implements DeliveryQos {
    public final Mqtt5Publish publish;
    public final String topic;
    // MQTT 5 request/response: where and with which correlation data a request wants its answer.
    public final String responseTopic;
    public final byte[] correlationData;
    public volatile boolean handled;

    private MessageHandle(Mqtt5Publish publish) {
        this.publish = publish;
        this.topic = publish.getTopic().toString();
        // A missing response topic becomes null, not an empty string.
        this.responseTopic = publish.getResponseTopic().map(Object::toString).orElse(null);
        // Missing correlation data becomes null, not an empty array.
        this.correlationData = publish.getCorrelationData().map(MessageHandle::bytes).orElse(null);
    }

    public static MessageHandle of(Mqtt5Publish publish) {
        return new MessageHandle(publish);
    }

    public String payload() {
        return new String(publish.getPayloadAsBytes(), StandardCharsets.UTF_8);
    }

    private static byte[] bytes(ByteBuffer buffer) {
        byte[] out = new byte[buffer.remaining()];
        // duplicate() reads through its own position, so the publish's buffer keeps its position;
        // remaining() sizes out to exactly the unread bytes.
        buffer.duplicate().get(out);
        return out;
    }
}
