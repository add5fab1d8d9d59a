package uk.belvetix.webviewkiosk.services;

public class LockTaskService extends android.app.Service {
    public android.os.IBinder onBind(android.content.Intent intent) { return null; }
}
