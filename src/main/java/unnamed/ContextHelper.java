/*
 * Stores user settings for a context by passing the context straight to ConfigSource's
 * constructor.
 */
package unnamed;

import android.content.Context;

/** The user settings as a screen remembers them for its context (see ConfigSource). */
public class ContextHelper extends ConfigSource {
    public ContextHelper(Context context) {
        super(context);
    }
}
