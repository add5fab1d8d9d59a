/*
 * Action whose behaviour is picked by constructor argument order: (Activity, ShareHelper) sets
 * kind 1 and (ShareHelper, Activity) sets kind 0; both kinds prepare the callbacks and return
 * Unit.
 */
package unnamed;

import android.app.Activity;

public final class ActivityCleanup implements Action {
    public final byte kind;
    public final Activity activity;
    public final ShareHelper callbacks;

    public ActivityCleanup(Activity activity, ShareHelper callbacks) {
        this.kind = 1;
        this.activity = activity;
        this.callbacks = callbacks;
    }

    @Override
    public final Object execute() {
        // Kind 0 applies ActivityUtils.applyTo without a null check; any other kind restores the
        // activity only when it is non-null, and otherwise does nothing.
        switch (kind) {
            case 0:
            {
                CollectionsUtil.prepare(this.callbacks);
                ActivityUtils.applyTo(this.activity);
                return Unit.INSTANCE;
            }
            default:
            {
                if (this.activity != null) {
                    CollectionsUtil.prepare(this.callbacks);
                    ActivityUtils.restore(this.activity);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ActivityCleanup(ShareHelper callbacks, Activity activity) {
        this.kind = 0;
        this.callbacks = callbacks;
        this.activity = activity;
    }

}
