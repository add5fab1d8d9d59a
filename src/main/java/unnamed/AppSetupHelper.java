package unnamed;

import android.content.Context;

/** Per-activity set-up of process state: the management state and the settings defaults. */
public final class AppSetupHelper {
    private AppSetupHelper() {
    }

    public static void setup(Context context) {
        AppInitializer.initialize(context);
        ManagementStateStore.INSTANCE.refresh(context);
    }
}
