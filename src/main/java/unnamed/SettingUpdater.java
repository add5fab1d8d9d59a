/*
 * Picks the key from kind on every invoke and hands the value unchanged to ConfigSource.write.
 * Four kinds are supported: 3, 11, 16 and 18.
 */
package unnamed;

/**
 * The change callback of a settings row. The kind picks the setting; invoke stores its argument under that key (a key that managed
 * configuration supplies is left alone) and returns Unit.
 */
public final class SettingUpdater implements CallbackConsumer {
    public final ConfigSource config;
    public final byte kind;

    public SettingUpdater(ConfigSource config, byte kind) {
        this.config = config;
        this.kind = kind;
    }

    /**
     * The key is looked up on each call. For example, kind 18 with value 1 writes 1 under
     * mqtt.publish.event.qos.
     */
    private String key() {
        switch (kind) {
            case 3:
                return "appearance.address_bar_mode";
            case 11:
                return "mqtt.connection.connect_timeout";
            case 16:
                return "web_content.allow_local_files";
            case 18:
                return "mqtt.publish.event.qos";
            default:
                // Any other kind throws only when the callback runs, not at construction.
                throw new IllegalStateException("No setting for kind " + kind);
        }
    }

    @Override
    public Object invoke(Object value) {
        config.write(key(), value);
        return Unit.INSTANCE;
    }
}
