package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.File;

/**
 * The device and the app's own storage as the settings rows and status report describe them:
 * the device's name and release, and the app's local files folder.
 */
public final class SystemInfo {
    private final Context context;

    public SystemInfo(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** "manufacturer model (Android release, API level)". */
    public String describe() {
        return Build.MANUFACTURER + " " + Build.MODEL + " (Android " + Build.VERSION.RELEASE + ", API " + Build.VERSION.SDK_INT + ")";
    }

    /** The app's files folder, where local files live. */
    public File filesDir() {
        return context.getFilesDir();
    }
}
