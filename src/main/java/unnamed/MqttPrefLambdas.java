/*
 * Writes a text setting's new value to the preferences key chosen by kind, and returns Unit so the
 * object can serve as a Kotlin callback.
 */
package unnamed;

/**
 * Save callbacks of text settings writing their key; kind 2: the MQTT server host, 17: the
 * settings subscribe topic, 29: the mutual-TLS certificate alias.
 */
public final class MqttPrefLambdas implements CallbackConsumer {
    private final ConfigSource prefs;
    private final int kind;

    public MqttPrefLambdas(ConfigSource prefs, int kind) {
        this.prefs = prefs;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 2:
                prefs.write("mqtt.connection.server_host", value);
                break;
            case 17:
                prefs.write("mqtt.subscribe.settings.topic", value);
                break;
            case 29:
                prefs.write("web_engine.mutual_tls", value);
                break;
            default:
                // Any kind other than 2, 17 or 29 fails on the first save instead of writing
                // nothing, so an unmatched kind shows at once.
                throw new IllegalStateException("MqttPrefLambdas kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
