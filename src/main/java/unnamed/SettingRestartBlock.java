/*
 * On restart it sets bit 1 of the captured flags, normalises them through Bits.updateChangedFlags
 * and composes the row that kind selects, ignoring the flags argument.
 */
package unnamed;

/**
 * Restart blocks of settings rows, by kind: 2 UiHelpers.SubscribeQosSetting, 17
 * UiHelpers.ConnectionUsernameSetting.
 */
public final class SettingRestartBlock implements Function2 {
    private final int changed;
    private final byte kind;

    public SettingRestartBlock(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        int updated = Bits.updateChangedFlags(changed | 1);
        // Only kind 2 is tested here, so every other kind, not just 17, composes the
        // connection-username row.
        if (kind == 2) {
            UiHelpers.SubscribeQosSetting(updated, (UiComposer) composer);
        } else {
            UiHelpers.ConnectionUsernameSetting(updated, (UiComposer) composer);
        }
        return Unit.INSTANCE;
    }
}
