/*
 * A restart lambda that composes one of two settings composables again with the captured padding
 * argument and changed flags. Kind 26 selects SettingsFooter, and every other kind selects
 * SettingsSection.
 */
package unnamed;

/** Restart block of a padded settings screen: kind 11 the MQTT connection section, 26 the footer screen. */
public final class SettingsSectionRestartBlock implements Function2<Object, Object, Object> {
    private final NavControllerBase padding;
    private final int changed;
    private final int kind;

    public SettingsSectionRestartBlock(NavControllerBase padding, int changed, int kind) {
        this.padding = padding;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The low bit is set before the flags are updated, and the result is what the composable
        // receives as its changed argument.
        int force = Bits.updateChangedFlags(changed | 1);
        if (kind == 26) {
            IntentExtras.SettingsFooter(padding, (ComposerBase) composer, force);
        } else {
            IntentExtras.SettingsSection(padding, (ComposerBase) composer, force);
        }
        return Unit.INSTANCE;
    }
}
