/*
 * Holds the settings store and two states captured at construction; each invoke copies the edited
 * text to both.
 */
package unnamed;

/**
 * Saves the edited custom unlock shortcut (kind 1): writes it to "device.custom_unlock_shortcut"
 * and makes it the shown saved value.
 */
public final class ZeroLambda implements Action {
    public final ConfigSource settings;
    public final MutableStateAlias edited;
    public final MutableStateAlias saved;
    public final byte kind;

    public ZeroLambda(ConfigSource settings, MutableStateAlias edited, MutableStateAlias saved, byte kind) {
        this.settings = settings;
        this.edited = edited;
        this.saved = saved;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // edited must hold a String or null; any other type throws here.
        String value = (String) edited.getValue();
        // The write comes first, so if it throws, the shown saved value stays as it was.
        settings.write("device.custom_unlock_shortcut", value);
        saved.setValue(value);
        return Unit.INSTANCE;
    }
}
