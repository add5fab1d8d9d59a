/*
 * A static holder only: the shared deque and its 500-entry LIMIT, with nothing here trimming or
 * locking.
 */
package unnamed;

import java.util.ArrayDeque;

/** The UnifiedPush debug log: the latest entries, oldest first; writers lock on entries. */
public final class LogBuffer {
    public static final ArrayDeque<MqttLogEntry> entries = new ArrayDeque<>();
    static final int LIMIT = 500;

    private LogBuffer() {
    }
}
