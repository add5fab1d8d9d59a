/*
 * Two lists are emptied: MqttManager.log is cleared while holding its monitor, then entries is
 * cleared after that lock is released.
 */
package unnamed;

/** The log screen's clear action: empties the MQTT log and the shown entries (kind 0). */
public final class LogListPadding implements Action {
    private final LogList entries;
    private final int kind;

    public LogListPadding(LogList entries, int kind) {
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The clear holds the log object's monitor, so it cannot run in the middle of another
        // block synchronized on that same object.
        synchronized (MqttManager.log) {
            MqttManager.log.clear();
        }
        entries.clear();
        return kotlin.Unit.INSTANCE;
    }
}
