/*
 * Thin facade over DebugLog: state is the same ConnectivityState object and log forwards
 * unchanged. getInstanceName reads the display value of a fresh ConfigSource for the context.
 */
package unnamed;

import android.content.Context;

/** The UnifiedPush debug log under another name (DebugLog), plus the instance name it reports. */
public final class Diagnostics {
    public static final ConnectivityState state = DebugLog.state;

    private Diagnostics() {
    }

    public static void log(String title, String message) {
        DebugLog.log(title, message);
    }

    /** The configured UnifiedPush instance name (setting unifiedpush.instance). */
    public static String getInstanceName(Context context) {
        return new ConfigSource(context).getDisplayValue();
    }
}
