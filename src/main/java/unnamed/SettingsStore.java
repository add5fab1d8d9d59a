/*
 * Adds no behaviour to ConfigSource, only one process-wide flag. The flag is a volatile static, so
 * a write on one thread is visible to reads on another.
 */
package unnamed;

import android.content.Context;

/** The user settings store under another name; see ConfigSource. */
public class SettingsStore extends ConfigSource {
    /** Keep the screen on while the kiosk is active (device.keep_screen_on); the Compose root reads it. */
    public static volatile Boolean flag = Boolean.FALSE;

    public SettingsStore(Context context) {
        super(context);
    }
}
