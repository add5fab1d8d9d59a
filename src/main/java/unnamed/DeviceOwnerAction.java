/*
 * Handles one press of the lock task screen's button. It walks the context's wrapper chain to find
 * the hosting activity, then toggles lock task on that activity through ActivityUtils. It leaves
 * lock task when the recorded state is LOCK_TASK, and enters it only when the device policy
 * manager permits this package. onDone runs after the attempt in every case, including when no
 * activity is found or entering is refused.
 */
package unnamed;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * The lock task screen's button (kind 5): leaves lock task when the activity is in it, otherwise
 * enters it when the device policy permits this app; onDone runs afterwards either way.
 */
public final class DeviceOwnerAction implements Action {
    public final DevicePolicyManager manager;
    public final LockTaskState lockTaskState;
    public final Action onDone;
    public final Context context;
    public final byte kind;

    public DeviceOwnerAction(DevicePolicyManager manager, LockTaskState lockTaskState, Action onDone, Context context, byte kind) {
        this.manager = manager;
        this.lockTaskState = lockTaskState;
        this.onDone = onDone;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Activity activity = activityOf(context);
        // A context that neither is nor wraps an activity gives null, and the toggle is skipped.
        if (activity != null) {
            if (lockTaskState == LockTaskState.LOCK_TASK) {
                ActivityUtils.resetActivityAction(activity);
            } else if (manager.isLockTaskPermitted(context.getPackageName())) {
                ActivityUtils.applyActivityAction(activity);
            }
        }
        onDone.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Unwraps ContextWrapper layers until one is an Activity; the first base that is not a wrapper
     * ends the loop with null.
     */
    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
