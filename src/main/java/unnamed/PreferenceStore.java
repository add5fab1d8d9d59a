/*
 * Adds no behaviour of its own: both constructors pass their arguments straight to ConfigSource,
 * so reads and writes work exactly as there.
 */
package unnamed;

import android.content.Context;

/** The user settings store under another name (see ConfigSource); also backs SystemSettingsStore. */
public class PreferenceStore extends ConfigSource {
    /**
     * Uses whatever preferences file and managed setting ConfigSource picks by default.
     */
    public PreferenceStore(Context context) {
        super(context);
    }

    /** A store over another preferences file; managed configuration applies only when managed. */
    public PreferenceStore(Context context, String prefsName, boolean managed) {
        super(context, prefsName, managed);
    }
}
