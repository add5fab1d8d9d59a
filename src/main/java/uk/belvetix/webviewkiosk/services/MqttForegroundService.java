/*
 * Holds the MQTT connection open from a foreground service. onCreate publishes the instance in
 * currentInstance, registers the screen and volume receivers and starts collecting two
 * remote-message streams. onStartCommand goes foreground and sets active. It launches the polling
 * coroutine once per service life, then initializes MqttManager if it has no config and connects.
 * The poll calls handleMqttPoll, which keeps the last state and throttles reconnects with
 * lastConnectAttempt. onDestroy undoes all of this in turn and disconnects only when no
 * MainActivity is started.
 */
package uk.belvetix.webviewkiosk.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.os.IBinder;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.SharedFlow;

import uk.belvetix.webviewkiosk.MainActivity;
import unnamed.ClientHolder;
import unnamed.ClientIdProvider;
import unnamed.CommandRegistry;
import unnamed.ConfigSource;
import unnamed.ConnectionState;
import unnamed.DisconnectReason;
import unnamed.EventBus;
import unnamed.LevelMessage;
import unnamed.MqttConfig;
import unnamed.MqttEventCollector;
import unnamed.MqttManager;
import unnamed.MqttPollingCoroutineKt;
import unnamed.SettingsBroadcastReceiver;
import unnamed.VolumeData;

/**
 * Keeps the MQTT connection up in the background as a foreground service.
 */
public final class MqttForegroundService extends Service {
    private static final String CHANNEL_ID = "mqtt_foreground_service";
    private static final int NOTIFICATION_ID = 1;

    // The running service, or null; instanceRef names the same reference.
    public static final AtomicReference<MqttForegroundService> currentInstance = new AtomicReference<>();
    public static final AtomicReference<MqttForegroundService> instanceRef = currentInstance;

    private volatile boolean active;

    // True while the service polls the connection; the poll loop stops once it is false.
    public volatile boolean running;
    // Least time between two reconnect attempts that the poll starts.
    public volatile long intervalMillis = 10_000L;
    /**
     * Starts as DISCONNECTED until the first poll sets it.
     */
    private volatile ConnectionState state = ConnectionState.DISCONNECTED;
    private volatile boolean wasLaunchedFromInit;
    /**
     * Starts at 0, so the first disconnected poll always passes the interval check. It is read and
     * written only in handleMqttPoll.
     */
    private long lastConnectAttempt;
    // The service's coroutines (the connection poll, the remote-message collectors) run on the
    // main thread until it is destroyed.
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    // Publishes screen off, screen on and user present events while the service is active.
    private final SettingsBroadcastReceiver screenReceiver = new SettingsBroadcastReceiver(this, (byte) 3);

    // Publishes the volume-changed event when the media stream's volume changes.
    private final BroadcastReceiver volumeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ClientHolder client = MqttManager.currentClient();
            // A missing stream-type extra reads as -1 and is dropped, like every stream but music,
            // and nothing is published before the first start command or without a client.
            if (!active || client == null
                    || intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) != AudioManager.STREAM_MUSIC) {
                return;
            }
            AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Integer percentage, rounded down: volume 7 of max 15 gives 700 / 15 = 46. A max of 0
            // or less gives 0 instead of dividing by zero.
            int percent = max <= 0 ? 0 : audio.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max;
            MqttConfig config = MqttManager.config;
            MqttManager.INSTANCE.publish(client, new LevelMessage(ClientIdProvider.generate(), config.clientId,
                    config.identifier, new VolumeData(percent)), null);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any start command, so other code can find the service while active is still
        // false.
        currentInstance.set(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // These receivers are registered without export flags, unlike LockTaskService's receiver.
        registerReceiver(screenReceiver, filter);
        registerReceiver(volumeReceiver, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"));
        // Commands and settings updates (kind 0), requests (kind 1).
        launch(CommandRegistry.dispatches, new MqttEventCollector(this, (byte) 0));
        launch(EventBus.commandEvents, new MqttEventCollector(this, (byte) 1));
    }

    private void launch(SharedFlow<Object> stream, MqttEventCollector collector) {
        // collect suspends for as long as the stream runs, so each collector lives until the scope
        // is cancelled in onDestroy.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (ignored, continuation) -> stream.collect(collector, continuation));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(NOTIFICATION_ID, buildNotification());
        // active is set after going foreground, which opens the volume receiver's gate.
        active = true;
        // A restart by the system after the process died comes without an intent.
        wasLaunchedFromInit = intent != null;
        // running guards against launching a second poll loop when the service gets more start
        // commands.
        if (!running) {
            running = true;
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    MqttPollingCoroutineKt.startMqttConnection(this));
        }
        MqttManager mqtt = MqttManager.INSTANCE;
        // A start with no config yet, such as a restart after process death, loads the config
        // before connecting.
        if (MqttManager.config == null) {
            mqtt.initialize(getApplicationContext(), true);
        }
        mqtt.connect(getApplicationContext(), null, null);
        // Sticky: after the process is killed the system restarts the service with a null intent,
        // which is what clears wasLaunchedFromInit.
        return START_STICKY;
    }

    // True from the first start command until the service is destroyed.
    public boolean isActive() {
        return active;
    }

    // The connection state that the last poll saw.
    public ConnectionState getState() {
        return state;
    }

    // Whether the app started the service (false after a restart by the system).
    public boolean getWasLaunchedFromInit() {
        return wasLaunchedFromInit;
    }

    /**
     * One poll, on the main thread: keeps the state and, while MQTT is enabled and nobody asked
     * for the connection to stop, starts a connect once the client has been disconnected for an
     * interval.
     */
    public void handleMqttPoll(long interval, ConnectionState connectionState) {
        // The state is recorded on every poll, including polls that start no connect.
        state = connectionState;
        // No reconnect happens while already connected or connecting, after a requested stop, or
        // when MQTT is off in the settings.
        if (connectionState != ConnectionState.DISCONNECTED || MqttManager.stopped.get()
                || MqttManager.connecting.get() || !new ConfigSource(this).isMqttEnabled()) {
            return;
        }
        long now = System.currentTimeMillis();
        // Example with interval 10000: a disconnected poll at 0 ms connects, one at 4000 ms is
        // skipped, and one at 10000 ms connects again.
        if (now - lastConnectAttempt >= interval) {
            lastConnectAttempt = now;
            MqttManager.INSTANCE.connect(getApplicationContext(), null, null);
        }
    }

    @Override
    public void onDestroy() {
        // Cleared before the scope is cancelled, so the poll loop also sees it must stop.
        running = false;
        CoroutineScopeKt.cancel(scope, (java.util.concurrent.CancellationException) null);
        active = false;
        // compareAndSet clears the reference only if it still points here, so a newer instance
        // that is already set is kept.
        currentInstance.compareAndSet(this, null);
        unregisterReceiver(screenReceiver);
        unregisterReceiver(volumeReceiver);
        // With no visible activity left, nobody else holds the connection.
        if (MainActivity.startedInstances.isEmpty()) {
            // The connection is left open while a started MainActivity still uses it.
            MqttManager.disconnect(DisconnectReason.SYSTEM_SERVICE_STOPPED);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private Notification buildNotification() {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            // On API 26 and up the channel must exist before a notification can be posted to it.
            // Creating an existing channel again is allowed.
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "MQTT", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        // Ongoing, so the user cannot swipe the notification away while the service runs.
        return builder.setSmallIcon(android.R.drawable.stat_notify_sync)
                .setOngoing(true)
                .build();
    }
}
