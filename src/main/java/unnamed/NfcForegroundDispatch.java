/*
 * Turns Android NFC foreground dispatch on for one activity, gated by resumed and the
 * enabledSetting supplier. enable builds a single-top PendingIntent back to the activity's own
 * class and hands it to the adapter; when the adapter throws, it queues retryTask on the main
 * handler 1500 ms later. restart first disables dispatch while resumed, then goes through enable.
 * The boolean fields hold the dispatch state that enable and the two DelayedRunnable tasks work
 * from.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.function.Supplier;

/**
 * NFC foreground dispatch for one activity: while it is resumed and NFC is enabled in the
 * settings, tags are delivered to it as new intents. A failed enable is retried after 1.5 s.
 */
public final class NfcForegroundDispatch {
    private static final String TAG = "NfcForegroundDispatch";

    public final Activity activity;
    public final Supplier<Boolean> enabledSetting;
    public final Supplier<NfcAdapter> adapterProvider;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kinds 0 and 1 of DelayedRunnable bound to this object; retryTask is the one enable posts and
     * removes.
     */
    public final DelayedRunnable retryTask = new DelayedRunnable(this, (byte) 0);
    public final DelayedRunnable restartRunnable = new DelayedRunnable(this, (byte) 1);

    public boolean resumed;
    /** Dispatch is wanted and was turned on. */
    public boolean dispatching;
    public boolean retryPending;
    public boolean screenOn = true;

    public NfcForegroundDispatch(Activity activity, Supplier<Boolean> enabledSetting) {
        this.activity = activity;
        this.enabledSetting = enabledSetting;
        this.adapterProvider = () -> NfcAdapter.getDefaultAdapter(activity);
    }

    public final void enable(String reason) {
        // Returns without logging when not resumed or the setting is off, leaving dispatching and
        // retryPending as they were.
        if (!resumed || !enabledSetting.get()) {
            return;
        }
        NfcAdapter adapter = adapterProvider.get();
        if (adapter == null) {
            Log.d(TAG, "No NFC adapter (" + reason + ")");
            return;
        }
        Intent intent = new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // From API 31 a PendingIntent must state its mutability, and NFC has to add tag extras to
        // this intent, so it is made mutable there.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0);
        try {
            adapter.enableForegroundDispatch(activity, PendingIntent.getActivity(activity, 0, intent, flags), null, null);
            dispatching = true;
            retryPending = false;
            // Drops any retry still queued, so a success is not followed by a stale re-enable.
            handler.removeCallbacks(retryTask);
            Log.d(TAG, "Foreground dispatch enabled (" + reason + ")");
        } catch (IllegalStateException | SecurityException e) {
            // The activity is not in the foreground yet: try again shortly.
            Log.w(TAG, "Unable to enable NFC foreground dispatch (" + reason + ")", e);
            retryPending = true;
            // Removing before posting keeps at most one retry queued, however many failures
            // arrive.
            handler.removeCallbacks(retryTask);
            handler.postDelayed(retryTask, 1500L);
        }
    }

    /** Turns dispatch off and on again, for example after the radio or the screen came on. */
    public final void restart(String reason) {
        NfcAdapter adapter = adapterProvider.get();
        // Disabling is only tried while resumed; an IllegalStateException here is logged and
        // enable still runs.
        if (adapter != null && resumed) {
            try {
                adapter.disableForegroundDispatch(activity);
            } catch (IllegalStateException e) {
                Log.w(TAG, "Unable to disable NFC foreground dispatch", e);
            }
        }
        enable(reason);
    }
}
