package uk.belvetix.webviewkiosk.services;

import android.app.Service;

public final class MqttForegroundService extends Service {
    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
}
