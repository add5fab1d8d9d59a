/*
 * Captures every argument of SettingRow so the restart scope can compose it again. invoke ignores
 * the flags it is given and reuses the captured changed value, with bit 1 set and normalised,
 * together with the captured defaults.
 */
package unnamed;

/** UiHelpers.SettingRow's restart block, called with the composer and the changed flags. */
public final class SettingRowRestart implements Function2 {
    private final String title;
    private final String value;
    private final Action0 onClick;
    private final CallbackConsumer onReset;
    private final boolean modified;
    private final ComposableBlock valueContent;
    private final int changed;
    private final int defaults;

    public SettingRowRestart(String title, String value, Action0 onClick, CallbackConsumer onReset, boolean modified,
            ComposableBlock valueContent, int changed, int defaults) {
        this.title = title;
        this.value = value;
        this.onClick = onClick;
        this.onReset = onReset;
        this.modified = modified;
        this.valueContent = valueContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        UiHelpers.SettingRow(title, value, onClick, onReset, modified, valueContent, (UiComposer) composer,
                Bits.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
