/*
 * Tracks connectivity for one activity and posts its callback to the main looper only on a
 * lost-to-available transition; the constructor starts ConnectivityMonitor for the context.
 */
package unnamed;

import android.content.Context;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

/**
 * One activity's network listener: calls onNetworkAvailable on the main thread when a network
 * comes up after none was there. It takes effect once added to ConnectivityMonitor.listeners.
 */
public final class NetworkStateCallback implements ApplyObserver {
    public final Context context;
    public final Action onNetworkAvailable;
    /**
     * Starts true, so an onAvailable with no onLost before it does nothing; only an onLost arms
     * the next callback.
     */
    private boolean connected = true;

    public NetworkStateCallback(Context context, Action onNetworkAvailable) {
        this.context = context;
        this.onNetworkAvailable = onNetworkAvailable;
        ConnectivityMonitor.start(context);
    }

    final synchronized void onAvailable(Network network) {
        if (!connected) {
            connected = true;
            new Handler(Looper.getMainLooper()).post(onNetworkAvailable::invoke);
        }
    }

    final synchronized void onLost(Network network) {
        connected = false;
    }
}
