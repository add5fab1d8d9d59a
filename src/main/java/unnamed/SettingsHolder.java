/*
 * Reads the UnifiedPush instance name through a single shared object. Each call builds a new
 * ConfigSource and reads the stored string again instead of keeping a cached value.
 */
package unnamed;

import android.content.Context;

/** Reads which UnifiedPush instance the app registers as (setting unifiedpush.instance). */
public final class SettingsHolder {
    public static final SettingsHolder instance = new SettingsHolder();

    private SettingsHolder() {
    }

    /** The configured instance name; "default" when the setting is blank. */
    public String read(Context context) {
        String name = new ConfigSource(context).readString("unifiedpush.instance", "");
        // Null counts as blank, and surrounding spaces are trimmed: "  kiosk " returns "kiosk",
        // and "   " returns "default".
        return name == null || name.trim().isEmpty() ? "default" : name.trim();
    }
}
