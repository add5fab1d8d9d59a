/*
 * Binds ActionSource to a Handler built on Looper.getMainLooper(), with a new Handler for each
 * instance.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The action source that runs its work on the main thread. */
public final class DefaultActionSource extends ActionSource {
    public DefaultActionSource() {
        super(new Handler(Looper.getMainLooper()));
    }
}
