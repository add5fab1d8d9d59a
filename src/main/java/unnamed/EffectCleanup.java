/*
 * On dispose, checks whether the screen still applies and shows the system bars again only when it
 * does not.
 */
package unnamed;

import android.app.Activity;

/**
 * What the web view screen's window effect (LazyAction tag 2, kind 3 here) undoes when it leaves:
 * once the screen no longer applies (another route, or not resumed), the system bars show again.
 */
public final class EffectCleanup implements DisposableEffectResult {
    public final NavigationHost navigationHost;
    public final Disposable2 owner;
    public final Activity activity;
    public final byte kind;

    public EffectCleanup(NavigationHost navigationHost, Disposable2 owner, Activity activity, byte kind) {
        this.navigationHost = navigationHost;
        this.owner = owner;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        // A null activity skips both the check and the bars. While the screen still applies, the
        // bars are left as they are.
        if (activity != null && !CharUtils.shouldApply(navigationHost, owner, activity)) {
            RangeUtilsKt.showSystemBars(activity);
        }
    }
}
