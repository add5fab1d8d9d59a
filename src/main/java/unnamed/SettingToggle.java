/*
 * Picks the key from kind on every invoke and passes the value unchanged to ConfigSource.write.
 * Kind 7 and kind 11 each have their own key.
 */
package unnamed;

/**
 * The change callback of a switch settings row. The kind picks the setting; invoke stores its argument under that key (a key that managed
 * configuration supplies is left alone) and returns Unit.
 */
public final class SettingToggle implements CallbackConsumer {
    public final ConfigSource config;
    public final byte kind;

    public SettingToggle(ConfigSource config, byte kind) {
        this.config = config;
        this.kind = kind;
    }

    private String key() {
        switch (kind) {
            case 7:
                return "device.owner.dhizuku.request_permission_on_launch";
            case 11:
                return "js_scripts.enable_brightness_api";
            default:
                // Because the key is looked up on each call, an unsupported kind fails only when
                // the callback fires.
                throw new IllegalStateException("No setting for kind " + kind);
        }
    }

    @Override
    public Object invoke(Object value) {
        config.write(key(), value);
        return Unit.INSTANCE;
    }
}
