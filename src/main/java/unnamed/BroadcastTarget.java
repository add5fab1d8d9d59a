/*
 * Declares the single no-argument callback that a receiver calls for each broadcast.
 */
package unnamed;

/** Whatever a kind-0 SettingsBroadcastReceiver tells of each broadcast it receives. */
public interface BroadcastTarget {
    void onBroadcast();
}
