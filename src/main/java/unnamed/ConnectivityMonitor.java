/*
 * Keeps two static lists and one lazily registered system callback. start registers a
 * default-network callback once, and that callback forwards every onAvailable and onLost to each
 * entry in listeners. entries is the same list object as CommandRegistry.listeners, under a second
 * name.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide lists of registered listeners: network-state listeners, told when a network comes
 * or goes by one system network callback, and the command-handler entries of the web views.
 */
public class ConnectivityMonitor {
    /**
     * Copy-on-write lets the callback iterate while other threads add or remove listeners, each
     * loop seeing a snapshot. Every element must be a NetworkStateCallback or the cast throws.
     */
    public static final List<Object> listeners = new CopyOnWriteArrayList<>();
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final List<Object> entries = (List) CommandRegistry.listeners;

    private static ConnectivityManager.NetworkCallback systemCallback;

    /** Registers the one system callback on first use. */
    static synchronized void start(Context context) {
        // Together with synchronized, this check makes repeated or concurrent calls register at
        // most one callback.
        if (systemCallback != null) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                for (Object listener : listeners) {
                    ((NetworkStateCallback) listener).onAvailable(network);
                }
            }

            @Override
            public void onLost(Network network) {
                for (Object listener : listeners) {
                    ((NetworkStateCallback) listener).onLost(network);
                }
            }
        };
        try {
            manager.registerDefaultNetworkCallback(callback);
            // Set only after registration succeeds, so a missing manager or a thrown exception
            // leaves it null and a later start tries again.
            systemCallback = callback;
        } catch (RuntimeException e) {
            Log.w("ConnectivityMonitor", "Unable to register the network callback", e);
        }
    }
}
