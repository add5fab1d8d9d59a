/*
 * Callback that writes each new value under the fixed response-topic key, whatever kind it was
 * built with.
 */
package unnamed;

/** Saves an MQTT topic row's new value (kind 23: the response topic). */
public final class TopicSaver implements CallbackConsumer {
    private final ConfigSource settings;

    public TopicSaver(ConfigSource settings, byte kind) {
        this.settings = settings;
    }

    @Override
    public Object invoke(Object value) {
        settings.write("mqtt.publish.response.topic", value);
        return Unit.INSTANCE;
    }
}
