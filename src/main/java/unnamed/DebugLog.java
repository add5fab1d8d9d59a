/*
 * Sends each entry both to the Android log and to the shared LogBuffer.entries deque, and keeps
 * that deque at LogBuffer.LIMIT entries or fewer.
 */
package unnamed;

import android.util.Log;

/**
 * Writes the UnifiedPush debug log (LogBuffer.entries, shown on the UnifiedPush log screen);
 * state is the scope its background work runs in.
 */
public final class DebugLog {
    public static final ConnectivityState state = new ConnectivityState(ModeValue.DEFAULT);

    private DebugLog() {
    }

    public static void log(String title, String message) {
        Log.i("UnifiedPush", title + ": " + message);
        // A null message is logged as the text null but stored as an empty string. The oldest
        // entries are dropped first: with a limit of 3, adding a fourth entry removes the first.
        synchronized (LogBuffer.entries) {
            LogBuffer.entries.addLast(new MqttLogEntry(System.currentTimeMillis(), title, message == null ? "" : message));
            while (LogBuffer.entries.size() > LogBuffer.LIMIT) {
                LogBuffer.entries.removeFirst();
            }
        }
    }
}
