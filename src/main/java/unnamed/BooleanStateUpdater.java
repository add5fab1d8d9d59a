/*
 * Writes the enabled or disabled setting through SettingsWriter according to mode, and then copies
 * the source state's value into the target state.
 */
package unnamed;

public final class BooleanStateUpdater implements Action {

    public final byte mode;
    public final CallbackConsumer callback;
    public final SystemSettingsStore settingsStore;
    public final MutableState source;
    public final MutableState target;

    public BooleanStateUpdater(CallbackConsumer callback, SystemSettingsStore settingsStore, MutableState source, MutableState target, byte mode) {
        this.mode = mode;
        this.callback = callback;
        this.settingsStore = settingsStore;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte m = mode;
        // Modes 0 and 2 write enabled; every other mode, for example 1, writes disabled.
        switch (m) {
            case 0:
            case 2:
                SettingsWriter.writeEnabled(this.callback, this.settingsStore);
                break;
            default:
                SettingsWriter.writeDisabled(this.callback, this.settingsStore);
                break;
        }
        Object value = source.getValue();
        // The source must hold a non-null Boolean, or the cast or the unboxing throws after the
        // setting was written and before target is updated.
        boolean b = ((Boolean) value).booleanValue();
        target.setValue(value);
        return Unit.INSTANCE;
    }
}
