/*
 * A callback that writes each received value as given to the "web_content.home_url" key and then
 * returns Unit.
 */
package unnamed;

/** Saves a web content row's new value (kind 19: the home URL). */
public final class SettingsSaver implements CallbackConsumer {
    private final ConfigSource settings;

    public SettingsSaver(ConfigSource settings, byte kind) {
        this.settings = settings;
    }

    @Override
    public Object invoke(Object value) {
        // No type check happens here; any conversion of the value is left to ConfigSource.write.
        settings.write("web_content.home_url", value);
        return Unit.INSTANCE;
    }
}
