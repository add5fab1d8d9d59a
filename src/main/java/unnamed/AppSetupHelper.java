/*
 * Runs the per-activity set-up in a fixed order: app initialisation, a refresh of the management
 * state, then a fresh ConfigSource whose immersive mode and keep-screen-on value (default false)
 * are copied into process-wide static fields.
 */
package unnamed;

import android.content.Context;

/** Per-activity set-up of process state: the management state and the screen settings the Compose root reads. */
public final class AppSetupHelper {
    private AppSetupHelper() {
    }

    public static void setup(Context context) {
        AppInitializer.initialize(context);
        ManagementStateStore.INSTANCE.refresh(context);
        ConfigSource settings = new ConfigSource(context);
        ScreenStore.mode = settings.immersiveMode();
        SettingsStore.flag = settings.readBoolean("device.keep_screen_on", false);
    }
}
