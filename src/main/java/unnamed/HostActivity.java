/*
 * Pairs a fixed Context with a mutable result callback that starts null until someone sets it.
 */
package unnamed;

import android.content.Context;

/** The activity hosting a fragment manager, as its fragments see it. */
public final class HostActivity {
    public final Context context;
    /** The client's result callback (true: authenticated), which androidx keeps in the activity's view model. */
    public CallbackConsumer clientCallback;

    public HostActivity(Context context) {
        this.context = context;
    }
}
