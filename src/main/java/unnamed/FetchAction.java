/*
 * When run, checks the local-network permission through fd.m and, on any nonzero result, asks the
 * requester via D to request that permission. When the check returns 0, nothing happens.
 */
package unnamed;

import android.content.Context;

/** Asks for local-network access when the context lacks it (a launched block, kind 2). */
public final class FetchAction implements Runnable {
    private final PermissionRequester requester;
    private final Context context;
    public final byte kind;

    public FetchAction(PermissionRequester requester, Context context, Object completion, byte kind) {
        this.requester = requester;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fd.m(context, "android.permission.ACCESS_LOCAL_NETWORK") != 0) {
            requester.D("android.permission.ACCESS_LOCAL_NETWORK");
        }
    }
}
