package unnamed;

import android.content.Context;

/** The activity hosting a fragment manager, as its fragments see it. */
public final class HostActivity {
    public final Context context;

    public HostActivity(Context context) {
        this.context = context;
    }
}
