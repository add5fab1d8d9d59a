/*
 * Extends SystemSettingsStore with a device description, the app's files folder and two persisted
 * floating-button offsets. OFFSETS registers both keys with ConfigSource once, when the class is
 * initialised, with -1 as the default. The two PropertyDelegate fields then read and write those
 * keys through the store inherited from the superclass.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.File;

/**
 * The system settings store under another name; see SystemSettingsStore. The Kotlin files call it
 * SystemInfo (the files list hands it on as the history, the home URL row's content as the store
 * it reads the current page from), and ask it for the device's name and the local files folder.
 */
public class HistoryController extends SystemSettingsStore {
    private final Context appContext;

    public HistoryController(Context context) {
        super(context);
        // Prefers the application context, falling back to the given one when that is null, so
        // filesDir always has a context to ask.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** "manufacturer model (Android release, API level)". */
    public String describe() {
        // Reads the android.os.Build fields on every call.
        return Build.MANUFACTURER + " " + Build.MODEL + " (Android " + Build.VERSION.RELEASE + ", API " + Build.VERSION.SDK_INT + ")";
    }

    /** The app's files folder, where local files live. */
    public File filesDir() {
        return appContext.getFilesDir();
    }

    // Where the kiosk's floating button was last left; negative means not placed yet.
    private static final PropertyRef[] OFFSETS = {
            ConfigSource.register(HistoryController.class, "offsetX", "floating_button_x", -1.0f),
            ConfigSource.register(HistoryController.class, "offsetY", "floating_button_y", -1.0f),
    };

    /**
     * Bound to the first registered key; OFFSETS is static and so is filled before this instance
     * field is built.
     */
    public final PropertyDelegate offsetX = new PropertyDelegate(store, OFFSETS[0]);
    public final PropertyDelegate offsetY = new PropertyDelegate(store, OFFSETS[1]);
}
