/*
 * Handles one settings row's change callback, passing the value unchanged to ConfigSource.write so
 * an enum is stored by its constant name. Any kind other than 21 constructs without error but
 * throws IllegalStateException on every invoke.
 */
package unnamed;

/**
 * The change callback of a settings row, by kind (21: "mqtt.publish.response.qos"): stores its
 * argument under the key (a key that managed configuration supplies is left alone).
 */
public final class ConfigUpdateLambda implements CallbackConsumer {
    private final ConfigSource config;
    private final byte kind;

    public ConfigUpdateLambda(ConfigSource config, byte kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 21) {
            throw new IllegalStateException("No setting for kind " + kind);
        }
        config.write("mqtt.publish.response.qos", value);
        return Unit.INSTANCE;
    }
}
