/*
 * Maps a byte kind to one web-engine key and passes each callback argument unchanged to
 * ConfigSource.write, so a Boolean from a switch is stored as a boolean. An unknown kind is
 * accepted at construction and fails only when invoke is called.
 */
package unnamed;

/**
 * The change callback of a web-engine switch row. The kind picks the setting; invoke stores its argument under that key (a key that managed
 * configuration supplies is left alone) and returns Unit.
 */
public final class ConfigLambda implements CallbackConsumer {
    public final ConfigSource config;
    public final byte kind;

    public ConfigLambda(ConfigSource config, byte kind) {
        this.config = config;
        this.kind = kind;
    }

    private String key() {
        switch (kind) {
            case 9:
                return "web_engine.display_zoom_controls";
            case 16:
                return "web_engine.enable_javascript";
            default:
                // Reached from invoke, so the exception surfaces in the caller of the callback.
                throw new IllegalStateException("No setting for kind " + kind);
        }
    }

    @Override
    public Object invoke(Object value) {
        config.write(key(), value);
        return Unit.INSTANCE;
    }
}
