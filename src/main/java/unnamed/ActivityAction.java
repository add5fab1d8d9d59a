/*
 * Runs a lock-task action on the activity, chosen by kind; for the lock kind it can then hand the
 * menu states to KioskMenu.
 */
package unnamed;

import android.app.Activity;

/**
 * The kiosk menu's lock-task actions, by kind: 0 leaves lock-task mode (UNLOCK); 13 enters it
 * (LOCK) and then closes the menu unless the menu flag keeps it open.
 */
public final class ActivityAction implements Action {
    private final Activity activity;
    private final MutableState menuFlag;
    private final MutableState menuOpen;
    private final byte kind;

    public ActivityAction(Activity activity, byte kind) {
        // Without menu states, kind 13 locks and leaves the menu untouched.
        this(activity, null, null, kind);
    }

    public ActivityAction(Activity activity, MutableState menuFlag, MutableState menuOpen, byte kind) {
        this.activity = activity;
        this.menuFlag = menuFlag;
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind other than 13 unlocks, not only 0.
        if (kind == 13) {
            ActivityUtils.applyActivityAction(activity);
            if (menuOpen != null) {
                // KioskMenu.afterAction gets both states and decides whether the menu closes.
                KioskMenu.afterAction(menuFlag, menuOpen);
            }
        } else {
            ActivityUtils.resetActivityAction(activity);
        }
        return Unit.INSTANCE;
    }
}
