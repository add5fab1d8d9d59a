/*
 * Restart lambda for the composer: when invoked, it calls the matching settings row again with the
 * saved flags.
 */
package unnamed;

/** Restart block of a device settings row without parameters: kind 12 keep screen on, 25 the lock-task overview feature. */
public final class DeviceSettingRowRestart implements Function2<Object, Object, Object> {
    private final int changed;
    private final int kind;

    public DeviceSettingRowRestart(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // changed | 1 sets the lowest bit before the flags are updated. Any kind other than 25,
        // not only 12, composes the keep-screen-on row.
        int force = Bits.updateChangedFlags(changed | 1);
        if (kind == 25) {
            IntentExtras.Companion.lockTaskOverviewSetting(force, (ComposerBase) composer);
        } else {
            IntentExtras.Companion.keepScreenOnSetting(force, (ComposerBase) composer);
        }
        return Unit.INSTANCE;
    }
}
