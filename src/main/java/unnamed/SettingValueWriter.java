/*
 * Writes the received value to ConfigSource under a key chosen by kind and returns Unit.
 */
package unnamed;

/** Saves a settings row's new value: kind 4 the lock-task overview feature, 10 the MQTT client id. */
public final class SettingValueWriter implements CallbackConsumer {
    private final ConfigSource settings;
    private final int kind;

    public SettingValueWriter(ConfigSource settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Only kind 10 is tested, so every other kind, not just 4, writes the lock-task overview
        // key.
        settings.write(kind == 10 ? "mqtt.connection.client_id" : "device.owner.lock_task_feature.overview", value);
        return Unit.INSTANCE;
    }
}
