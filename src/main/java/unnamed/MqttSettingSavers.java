/*
 * Writes a settings row's new value to one of two keys chosen by kind and returns Unit for the
 * Kotlin caller.
 */
package unnamed;

/** Saves an MQTT settings row's new value: kind 8 the command topic's retain handling, 21 the WebSocket path. */
public final class MqttSettingSavers implements CallbackConsumer {
    private final ConfigSource settings;
    private final byte kind;

    public MqttSettingSavers(ConfigSource settings, byte kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Any kind other than 21, not just 8, writes the command retain handling key.
        settings.write(kind == 21 ? "mqtt.connection.websocket_server_path" : "mqtt.subscribe.command.retain_handling", value);
        return Unit.INSTANCE;
    }
}
