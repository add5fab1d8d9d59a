/*
 * Re-runs a parameterless settings row when the composer restarts its block, choosing the topic
 * alias maximum or the client id row by kind.
 */
package unnamed;

/** Restart block of an MQTT settings row without parameters: kind 2 client id, 27 topic alias maximum. */
public final class MqttSettingRowRestart implements Function2<Object, Object, Object> {
    private final int changed;
    private final int kind;

    public MqttSettingRowRestart(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Sets bit 0 of the captured changed flags before handing them to the row.
        int force = Bits.updateChangedFlags(changed | 1);
        // Any kind other than 27, not only 2, shows the client id row.
        if (kind == 27) {
            IntentExtras.Companion.topicAliasMaximumSetting(force, (ComposerBase) composer);
        } else {
            IntentExtras.Companion.mqttClientIdSetting(force, (ComposerBase) composer);
        }
        return Unit.INSTANCE;
    }
}
