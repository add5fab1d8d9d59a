package unnamed;

import android.app.Activity;

/** The kiosk menu's UNLOCK item (kind 2): leaves lock-task mode. */
public final class UnlockLambda implements Function2 {
    private final Activity activity;
    private final MutableStateBox buttonVisible;
    private final byte kind;

    public UnlockLambda(Activity activity, MutableStateBox buttonVisible, byte kind) {
        this.activity = activity;
        this.buttonVisible = buttonVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        KioskMenu.item(ToolbarAction.UNLOCK, activity != null, buttonVisible,
                new KioskMenu.Click(() -> ActivityUtils.resetActivityAction(activity), null, null), KioskMenu.ICON_UNLOCK,
                composer, changed);
        return Unit.INSTANCE;
    }
}
