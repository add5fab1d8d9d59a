/*
 * Wraps a platform call so callers can check whether tracing is active.
 */
package unnamed;

import android.os.Trace;

/** Trace.isEnabled, which exists from API 29 on. */
public final class TraceApi29 {
    private TraceApi29() {
    }

    /**
     * Call this only on API 29 or later; older runtimes lack Trace.isEnabled.
     */
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
