/*
 * Stores a settings row's new value under a fixed key chosen by kind, through the ConfigSource
 * given at construction, and returns Unit as a Kotlin callback must.
 */
package unnamed;

/**
 * Change callbacks of settings rows writing their key; kind 5: the lock-task system-info
 * feature, 17: the MQTT password.
 */
public final class PrefLambdas implements CallbackConsumer {
    private final ConfigSource prefs;
    private final int kind;

    public PrefLambdas(ConfigSource prefs, int kind) {
        this.prefs = prefs;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // The kind is fixed for the object's life, so every call of one instance writes the same
        // key.
        switch (kind) {
            case 5:
                prefs.write("device.owner.lock_task_feature.system_info", value);
                break;
            case 17:
                prefs.write("mqtt.connection.password", value);
                break;
            default:
                // An unsupported kind is accepted by the constructor and fails only when the
                // callback is first invoked.
                throw new IllegalStateException("PrefLambdas kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
