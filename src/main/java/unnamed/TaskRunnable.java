/*
 * Packs several unrelated jobs into one Runnable. The kind byte picks the job, and first and
 * second are cast to that job's argument types, so pairing a kind with the wrong objects fails
 * with a ClassCastException when run. Kinds 0 to 7 each select their own case, and any other value
 * runs the default warmup-with-fallback job. Fields are final, so a task's job and arguments never
 * change after construction.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.RemoteException;
import android.util.Log;
import android.util.LongSparseArray;
import android.widget.Toast;

import io.netty.handler.codec.http.websocketx.WebSocketHandshakeException;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the job in run; each case shows which pair of argument types it expects.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Equality.fillFrom((PointerInput) first, (LongSparseArray) second);
                break;
            case 1:
                Releasable releasable = (Releasable) first;
                Runnable runnable = (Runnable) second;
                // The finally block makes sure release runs even when the runnable throws; the
                // exception still propagates after release.
                try {
                    runnable.run();
                } finally {
                    releasable.release();
                }
                break;
            case 2: {
                ActionSource actionSource = (DefaultActionSource) first;
                BackPressedDispatcher dispatcher = (BackPressedDispatcher) second;
                // Hands the work to the action source's executor instead of using the dispatcher
                // on this thread.
                actionSource.executor.post(new BackPressRunnable(dispatcher, actionSource, (byte) 1));
                break;
            }
            case 3: {
                // Moves the stored UnifiedPush connector preferences into the database and clears them.
                SubscriptionDatabase settingsStore = (SubscriptionDatabase) first;
                Context context = (Context) second;
                DatabaseHelper databaseHelper = settingsStore.databaseHelper;
                Request request = new Request((byte) 0x1d, 0 != 0);
                SharedPreferences global = context.getSharedPreferences("unifiedpush.connector", 0);
                request.preferences = global;
                // Both distributor values are read before their keys are removed below; the
                // acknowledgement is recorded only together with a non-null distributor.
                String distributor = global.getString("unifiedpush.distributor", null);
                boolean distributorAck = global.getBoolean("unifiedpush.distributor_ack", false);
                if (distributor != null) {
                    databaseHelper.saveDistributor(distributor);
                    if (distributorAck) {
                        databaseHelper.acknowledgeDistributor(distributor);
                    }
                }
                // The distributor keys are removed whether or not a distributor was found, so a
                // later run finds nothing left to move; apply writes asynchronously.
                global.edit().remove("unifiedpush.distributor").remove("unifiedpush.distributor_ack").apply();
                // Every migrated registration reuses this single endpoint URL from the database;
                // with no endpoint, no registration is migrated, but the keys are still cleared.
                Endpoint endpoint = databaseHelper.getEndpoint();
                String endpointUrl = endpoint != null ? endpoint.url : null;
                SwitchTask switchTask = new SwitchTask(settingsStore, request, (byte) 6);
                Set<String> stringSet = global.getStringSet("unifiedpush.instances", null);
                if (stringSet != null) {
                    for (String instance : stringSet) {
                        // Per-instance keys are prefixed with the instance name; for example,
                        // instance work reads work/unifiedpush.connector.
                        String connector = global.getString(String.format("%s/unifiedpush.connector", Arrays.copyOf(new Object[]{instance}, 1)), null);
                        String message = global.getString(String.format("%s/unifiedpush.message", Arrays.copyOf(new Object[]{instance}, 1)), null);
                        String vapid = global.getString(String.format("%s/unifiedpush.vapid", Arrays.copyOf(new Object[]{instance}, 1)), null);
                        // message and vapid may be null; only a missing connector or endpoint
                        // skips the registration.
                        if (connector != null && endpointUrl != null) {
                            switchTask.invoke(new Registration(endpointUrl, connector, new RegistrationKeys(Objects.requireNonNull(instance), message, vapid)));
                        }
                        // Each instance's three keys are removed even when its registration was
                        // skipped.
                        global.edit()
                            .remove(String.format("%s/unifiedpush.connector", Arrays.copyOf(new Object[]{instance}, 1)))
                            .remove(String.format("%s/unifiedpush.vapid", Arrays.copyOf(new Object[]{instance}, 1)))
                            .remove(String.format("%s/unifiedpush.message", Arrays.copyOf(new Object[]{instance}, 1)))
                            .apply();
                    }
                }
                // The instance list is removed last, after every per-instance key has been
                // handled.
                global.edit().remove("unifiedpush.instances").apply();
                break;
            }
            case 4: {
                AtomicBoolean denied = (AtomicBoolean) first;
                PermissionCallback callback = (PermissionCallback) second;
                // The swap from false to true lets only the first run with a given flag call the
                // callback with -1; later runs see true and do nothing.
                if (denied.compareAndSet(0 != 0, 1 != 0)) {
                    try {
                        // keeps the RemoteException handler reachable
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // A RemoteException from the callback is swallowed, and the flag stays
                        // set.
                        callback.onRequestPermission(-1);
                    } catch (RemoteException e) {
                    }
                }
                break;
            }
            case 5: {
                TimeoutWatcher watcher = (TimeoutWatcher) first;
                ChannelContext ctx = (ChannelContext) second;
                // When the watcher reports the context expired, the timeout goes into the message
                // (timeoutMillis 5000 gives handshake timed out after 5000ms), and the error is
                // sent along with the context's channel.
                if (watcher.isExpired(ctx)) {
                    WebSocketHandshakeException ex = new WebSocketHandshakeException(
                            "handshake timed out after " + watcher.timeoutMillis + "ms"
                    );
                    watcher.errorSink.accept(ctx.channel(), ex);
                }
                break;
            }
            case 6:
                TextDocument doc = (TextDocument) first;
                Typeface newTf = (Typeface) second;
                doc.setTypeface(newTf);
                break;
            case 7:
                Context ctx = (Context) first;
                String text = (String) second;
                // Any Exception while showing the toast is logged under Empty's simple name
                // instead of being thrown.
                try {
                    // The previous toast is cancelled before the new one appears, so rapid calls
                    // replace messages instead of queueing them; the new toast is stored for the
                    // next call.
                    Toast currentToast = Empty.currentToast;
                    if (currentToast != null) {
                        currentToast.cancel();
                    }
                    Toast toast = Toast.makeText(ctx, text, Toast.LENGTH_SHORT);
                    toast.show();
                    Empty.currentToast = toast;
                } catch (Exception e) {
                    Log.e(Empty.class.getSimpleName(), "Failed to show toast", e);
                }
                break;
            default:
                Runnable startup = (Runnable) first;
                Action fallback = (Action) second;
                try {
                    // If the warmup throws an Exception, it is logged as a warning and the
                    // fallback runs instead; Errors are not caught and propagate.
                    startup.run();
                } catch (Exception t) {
                    Log.w("WebViewStartup", "Background WebView warmup failed; using normal creation", t);
                    fallback.run();
                }
                break;
        }
    }
}
