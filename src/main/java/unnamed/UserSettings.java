/*
 * Opens the user settings store for a context through ConfigSource.
 */
package unnamed;

import android.content.Context;

/** The user settings store under another name; see ConfigSource. */
public class UserSettings extends ConfigSource {
    public UserSettings(Context context) {
        super(context);
    }
}
