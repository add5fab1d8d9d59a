/*
 * Reaches its host only through manager.host. Until a manager with a host is set, getHostActivity
 * and getContext answer null and getString throws.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/** A fragment held by a FragmentHostManager under its who and tag. */
public class BaseFragment {
    /**
     * A fresh random UUID for each instance, so two fragments start with different who values even
     * when their tags match.
     */
    public String who = java.util.UUID.randomUUID().toString();
    public String tag;
    public FragmentHostManager manager;

    /** The host activity, or null when not added to a manager with a host. */
    public final HostActivity getHostActivity() {
        return manager == null ? null : manager.host;
    }

    /** The host's context, or null when not attached. */
    public final Context getContext() {
        HostActivity host = getHostActivity();
        return host == null ? null : host.context;
    }

    public final String getString(int resId) {
        HostActivity host = getHostActivity();
        if (host == null) {
            // Where getContext answers null for a missing host, this fails fast instead.
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host.context.getString(resId);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
