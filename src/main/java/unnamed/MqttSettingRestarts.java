/*
 * Re-runs a settings row's composable when the composer restarts its block, choosing the WebSocket
 * path or the retain-handling row by kind.
 */
package unnamed;

/** Restart block of an MQTT settings row: kind 4 the command topic's retain handling, 18 the WebSocket path. */
public final class MqttSettingRestarts implements Function2<Object, Object, Object> {
    private final int changed;
    private final byte kind;

    public MqttSettingRestarts(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Sets bit 0 of the captured changed flags and passes the updated flags on as the row's
        // changed argument.
        int force = Bits.updateChangedFlags(changed | 1);
        // Any kind other than 18, not only 4, falls back to the retain handling row.
        if (kind == 18) {
            EnvironmentUtils.websocketPathSetting(force, (Composer) composer);
        } else {
            EnvironmentUtils.retainHandlingSetting(force, (Composer) composer);
        }
        return Unit.INSTANCE;
    }
}
