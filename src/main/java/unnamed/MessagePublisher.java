/*
 * publish builds one message from the UTF-8 bytes, QoS 1 and the retain flag, and sends it without
 * waiting. whenComplete later routes the outcome to the callback. The static overload is the form
 * callers use with default arguments.
 */
package unnamed;

import com.hivemq.client.mqtt.datatypes.MqttQos;

import java.nio.charset.StandardCharsets;

/**
 * Publishes text messages on a connected client (QoS 1); the callback, if any, hears of the outcome.
 */
public abstract class MessagePublisher extends MqttPublisher {
    public final ClientHolder client;

    public MessagePublisher(ClientHolder client, android.content.SharedPreferences prefs, String prefsKey, CoroutineScope scope) {
        super(prefs, prefsKey, scope);
        this.client = client;
    }

    public void publish(String topic, String payload, boolean retain, PublishCallback callback) {
        client.client.publishWith()
                .topic(topic)
                .payload(payload.getBytes(StandardCharsets.UTF_8))
                .qos(MqttQos.AT_LEAST_ONCE)
                .retain(retain)
                .send()
                .whenComplete((result, error) -> {
                    // A null callback is allowed; the outcome is then dropped.
                    if (callback == null) {
                        return;
                    }
                    // A failed send goes to onError with its cause; otherwise onSuccess is called
                    // with no details.
                    if (error != null) {
                        callback.onError(error);
                    } else {
                        callback.onSuccess();
                    }
                });
    }

    /** publish with its defaults: bit 4 of mask leaves retain at true (discovery stays on the broker). */
    public static void publish(MessagePublisher publisher, String topic, String payload, PublishCallback callback, int mask) {
        // Every message sent through this overload is retained, so the broker hands the last one
        // to later subscribers of topic.
        publisher.publish(topic, payload, true, callback);
    }
}
