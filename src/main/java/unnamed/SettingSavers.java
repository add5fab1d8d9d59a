/*
 * Writes the received value to ConfigSource under a key chosen by kind and returns Unit.
 */
package unnamed;

/** Saves a settings row's new value: kind 8 the inactivity reset in seconds, 12 the loading progress bar switch. */
public final class SettingSavers implements CallbackConsumer {
    private final ConfigSource settings;
    private final byte kind;

    public SettingSavers(ConfigSource settings, byte kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Only kind 12 is tested, so any other kind writes the inactivity key. For example, kind 8
        // with value 300 stores 300 under web_lifecycle.reset_on_inactivity_seconds.
        settings.write(kind == 12 ? "appearance.show_loading_progress_bar" : "web_lifecycle.reset_on_inactivity_seconds", value);
        return Unit.INSTANCE;
    }
}
