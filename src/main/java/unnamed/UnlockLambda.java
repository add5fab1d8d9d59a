/*
 * Forwards every composition call to one ToolbarActionLambda, built at construction, and returns
 * whatever that item returns.
 */
package unnamed;

import android.app.Activity;

/**
 * The kiosk menu's UNLOCK item (kind 2): the unlock list item of ToolbarActionLambda, enabled
 * while the buttons are visible; it leaves lock-task mode.
 */
public final class UnlockLambda implements Function2 {
    private final ToolbarActionLambda item;

    public UnlockLambda(Activity activity, MutableStateBox buttonVisible, byte kind) {
        // The visibility box must be a MutableState, or construction fails with
        // ClassCastException.
        this.item = new ToolbarActionLambda(activity, (MutableState) buttonVisible, kind);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return item.invoke(composer, changed);
    }
}
