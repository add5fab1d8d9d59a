/*
 * Keeps a foreground notification up while lock-task mode is watched. onCreate makes a main-thread
 * coroutine scope and registers stopReceiver for a stop action named after the package.
 * onStartCommand posts the notification and launches monitorLockTask in that scope.
 * onLockTaskEnded and exitLockTask both clear SharedFlags.falseStateFlow and act on
 * MainActivity.foregroundInstance, and onDestroy cancels the scope and unregisters the receiver.
 */
package uk.belvetix.webviewkiosk.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import uk.belvetix.webviewkiosk.MainActivity;
import unnamed.ActivityUtils;
import unnamed.ConfigSource;
import unnamed.PostMessageTaskKt;
import unnamed.SettingsBroadcastReceiver;
import unnamed.SharedFlags;

/**
 * Foreground service while the kiosk is in lock-task mode: watches the mode (monitorLockTask) and,
 * when the mode is lost while lock task is enabled in the settings, brings it back. Its
 * notification offers to leave lock-task mode.
 */
public class LockTaskService extends Service {
    public static final int notificationId = 3;
    static final String CHANNEL_ID = "lock_task";

    private CoroutineScope scope;
    private SettingsBroadcastReceiver stopReceiver;

    private String stopAction() {
        // Built from the package name, so the notification's PendingIntent and the receiver
        // registered in onCreate always agree on the action.
        return getPackageName() + ".action.STOP_LOCK_TASK";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        stopReceiver = new SettingsBroadcastReceiver(this, (byte) 1);
        IntentFilter filter = new IntentFilter(stopAction());
        if (Build.VERSION.SDK_INT >= 33) {
            // On API 33 and up the receiver is registered as not exported, so only broadcasts from
            // inside the app reach it.
            registerReceiver(stopReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(stopReceiver, filter);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // startForeground runs first on every start command, before the monitor is launched.
        startForeground(notificationId, buildNotification());
        // Each start command launches one more monitor coroutine into the same scope.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                PostMessageTaskKt.monitorLockTask(this));
        // Not sticky: if the process is killed, the system does not restart the service.
        return START_NOT_STICKY;
    }

    private Notification buildNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from API 26; below that, the builder without a channel id is used.
        if (Build.VERSION.SDK_INT >= 26 && manager != null) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, getApplicationInfo().loadLabel(getPackageManager()),
                            NotificationManager.IMPORTANCE_LOW));
        }
        int piFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent stop = PendingIntent.getBroadcast(this, 0,
                new Intent(stopAction()).setPackage(getPackageName()), piFlags);
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(this, CHANNEL_ID)
                : new Notification.Builder(this);
        return builder
                .setSmallIcon(android.R.drawable.ic_lock_lock)
                .setContentTitle(getApplicationInfo().loadLabel(getPackageManager()))
                .setOngoing(true)
                .addAction(new Notification.Action.Builder(null, getText(android.R.string.cancel), stop).build())
                .build();
    }

    /** Lock-task mode was lost: re-entered when the settings still ask for it. */
    public void onLockTaskEnded() {
        // The flag is cleared before the settings check, so it is false even when the mode is not
        // restored.
        SharedFlags.falseStateFlow.setValue(Boolean.FALSE);
        if (!new ConfigSource(this).isLockTaskEnabled()) {
            return;
        }
        Object foreground = MainActivity.foregroundInstance.getValue();
        if (foreground instanceof MainActivity) {
            ActivityUtils.enterLockTask((MainActivity) foreground);
        } else {
            // With no foreground kiosk activity, the app's MainActivity is started. A service
            // context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** Leaves lock-task mode on the kiosk activity. */
    public void exitLockTask() {
        Object foreground = MainActivity.foregroundInstance.getValue();
        SharedFlags.falseStateFlow.setValue(Boolean.FALSE);
        if (foreground instanceof MainActivity) {
            try {
                ((MainActivity) foreground).stopLockTask();
            } catch (RuntimeException e) {
                // A failure to leave the mode is logged and swallowed, and the flag stays cleared.
                Log.w("LockTaskService", "Unable to leave lock task mode", e);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling the scope first stops the monitor before the receiver goes away.
        CoroutineScopeKt.cancel(scope, null);
        unregisterReceiver(stopReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused; the service runs only through start commands.
        return null;
    }
}
