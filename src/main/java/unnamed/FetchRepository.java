/*
 * Passes the context straight to ConfigSource and adds nothing of its own.
 */
package unnamed;

import android.content.Context;

/** The user settings store under another name; see ConfigSource. */
public class FetchRepository extends ConfigSource {
    public FetchRepository(Context context) {
        super(context);
    }
}
