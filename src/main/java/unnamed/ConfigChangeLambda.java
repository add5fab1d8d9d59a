/*
 * Maps its kind to one settings key and writes the callback's argument there through
 * ConfigSource.write. It returns Unit, fitting a Kotlin function type.
 */
package unnamed;

/**
 * The change callback of a settings row, by kind (6: "mqtt.subscribe.command.qos", 20:
 * "mqtt.connection.username"): stores its argument under the key (a key that managed
 * configuration supplies is left alone).
 */
public final class ConfigChangeLambda implements CallbackConsumer {
    private final ConfigSource config;
    private final byte kind;

    public ConfigChangeLambda(ConfigSource config, byte kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 6:
                config.write("mqtt.subscribe.command.qos", value);
                break;
            case 20:
                config.write("mqtt.connection.username", value);
                break;
            default:
                // An unknown kind is accepted when the object is made and only throws once the
                // callback is invoked.
                throw new IllegalStateException("No setting for kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
