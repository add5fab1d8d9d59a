package uk.belvetix.webviewkiosk.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import java.util.concurrent.atomic.AtomicReference;

import uk.belvetix.webviewkiosk.MainActivity;
import unnamed.DisconnectReason;
import unnamed.MqttManager;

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

    @Override
    public void onCreate() {
        super.onCreate();
        currentInstance.set(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(NOTIFICATION_ID, buildNotification());
        active = true;
        MqttManager mqtt = MqttManager.INSTANCE;
        if (MqttManager.config == null) {
            mqtt.initialize(getApplicationContext(), true);
        }
        mqtt.connect(getApplicationContext(), null, null);
        return START_STICKY;
    }

    // True from the first start command until the service is destroyed.
    public boolean isActive() {
        return active;
    }

    @Override
    public void onDestroy() {
        active = false;
        currentInstance.compareAndSet(this, null);
        // With no visible activity left, nobody else holds the connection.
        if (MainActivity.startedInstances.isEmpty()) {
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
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "MQTT", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        return builder.setSmallIcon(android.R.drawable.stat_notify_sync)
                .setOngoing(true)
                .build();
    }
}
