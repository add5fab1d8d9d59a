/*
 * This callback handles the "show all" switch. It writes the checked value into the settings
 * preferences under the fifth name in SystemSettingsStore.properties, then copies the same value
 * into the switch's state cell so the switch redraws showing what was stored.
 */
package unnamed;

/** The files screen's "show all" switch (kind 2): stores the choice and shows it. */
public final class FileListToggle implements CallbackConsumer {
    private final SystemSettingsStore store;
    private final StateView toggle;
    private final int kind;

    public FileListToggle(SystemSettingsStore store, StateView toggle, int kind) {
        this.store = store;
        this.toggle = toggle;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        store.prefs.put(SystemSettingsStore.properties[4], checked);
        ((StateCell) toggle).setValue(checked);
        return kotlin.Unit.INSTANCE;
    }
}
