/*
 * A click action that moves lock-task mode through ActivityUtils. invoke picks the enter or leave
 * path from kind and always returns Unit.
 */
package unnamed;

import android.app.Activity;

/** A toolbar's lock-task buttons: kind 1 enters lock-task mode (LOCK), kind 0 leaves it (UNLOCK). */
public final class ActivityLockAction implements Action {
    public final Activity activity;
    public final MutableState state;
    public final byte kind;

    public ActivityLockAction(Activity activity, MutableState state, byte kind) {
        this.activity = activity;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind other than 1 leaves lock-task mode, not only 0.
        if (kind == 1) {
            ActivityUtils.applyActivityAction(activity);
        } else {
            ActivityUtils.resetActivityAction(activity);
        }
        return Unit.INSTANCE;
    }
}
