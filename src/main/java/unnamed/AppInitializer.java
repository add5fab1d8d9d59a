/*
 * Keeps the first context it is given, preferring its application context so no activity is
 * retained; later calls leave the stored value unchanged.
 */
package unnamed;

import android.content.Context;

/** Process-wide start-up: keeps the application context for code that has no other way to it. */
public final class AppInitializer {
    public static volatile Context appContext;

    private AppInitializer() {
    }

    public static void initialize(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }
}
