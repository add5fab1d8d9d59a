/*
 * Writes a settings row's new value to one of two keys chosen by kind and returns Unit for the
 * Kotlin caller.
 */
package unnamed;

/** Saves an MQTT settings row's new value: kind 1 the topic alias maximum, 16 the settings topic's retain handling. */
public final class MqttSettingSaver implements CallbackConsumer {
    private final ConfigSource settings;
    private final int kind;

    public MqttSettingSaver(ConfigSource settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Any kind other than 16, not just 1, writes the topic alias maximum key.
        settings.write(kind == 16 ? "mqtt.subscribe.settings.retain_handling" : "mqtt.restrictions.topic_alias_maximum", value);
        return Unit.INSTANCE;
    }
}
