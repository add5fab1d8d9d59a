package unnamed;

import android.content.Context;

/** The user settings store under another name; see ConfigSource. */
public class SettingsStore extends ConfigSource {
    public SettingsStore(Context context) {
        super(context);
    }
}
