/*
 * state and DebugLog.state are one object; the private constructor blocks instances.
 */
package unnamed;

/** The scope UnifiedPush's background work runs in, under another name (see DebugLog.state). */
public final class ConnectivityStateHolder {
    public static final ConnectivityState state = DebugLog.state;

    private ConnectivityStateHolder() {
    }
}
