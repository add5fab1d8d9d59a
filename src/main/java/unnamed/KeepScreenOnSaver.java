/*
 * Stores a new keep-screen-on value in the settings and, unless that setting is restricted, also
 * copies it into the static SettingsStore.flag.
 */
package unnamed;

/** Saves the keep-screen-on switch (kind 22) and hands the new value to the window flag holder. */
public final class KeepScreenOnSaver implements CallbackConsumer {
    private final ConfigSource settings;

    public KeepScreenOnSaver(ConfigSource settings, int kind) {
        this.settings = settings;
    }

    @Override
    public Object invoke(Object value) {
        settings.write("device.keep_screen_on", value);
        if (!settings.isRestricted("device.keep_screen_on")) {
            SettingsStore.flag = (Boolean) value;
        }
        return Unit.INSTANCE;
    }
}
