/*
 * Reports a boolean setting's new value through its callback: writeEnabled invokes it with TRUE
 * and writeDisabled with FALSE, each exactly once.
 */
package unnamed;

/**
 * The writes of BooleanStateUpdater: the setting's callback gets true or false. Nothing in the
 * tree says what the store is read for here, so it is left as it is.
 */
public final class SettingsWriter {
    private SettingsWriter() {
    }

    public static void writeEnabled(CallbackConsumer callback, SystemSettingsStore settingsStore) {
        // A null callback fails here with a NullPointerException.
        callback.invoke(Boolean.TRUE);
    }

    public static void writeDisabled(CallbackConsumer callback, SystemSettingsStore settingsStore) {
        callback.invoke(Boolean.FALSE);
    }
}
