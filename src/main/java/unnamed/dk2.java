package unnamed;

/** Restart block of an MQTT settings row without parameters: kind 2 client id, 27 topic alias maximum. */
public final class dk2 implements Function2<Object, Object, Object> {
    private final int changed;
    private final int kind;

    public dk2(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        int force = Bits.updateChangedFlags(changed | 1);
        if (kind == 27) {
            IntentExtras.Companion.topicAliasMaximumSetting(force, (be0) composer);
        } else {
            IntentExtras.Companion.mqttClientIdSetting(force, (be0) composer);
        }
        return Unit.INSTANCE;
    }
}
