/*
 * The context, menu, overflow flag, style attribute and style resource are fixed at construction.
 * The anchor, gravity, presenter callback and popup stay assignable. dismiss acts only on a popup
 * that exists and is showing.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/**
 * Shows a menu in a popup next to an anchor view (appcompat's MenuPopupHelper). The popup is made when the menu
 * is first shown, so it is null until then.
 */
public class BasePopupHelper {
    public final Context context;
    public final MenuModel menu;
    public final boolean overflowOnly;
    public final int popupStyleAttr;
    public final int popupStyleRes;
    public View anchorView;
    /**
     * START rather than LEFT, so the popup lines up with the anchor's leading edge in
     * right-to-left layouts as well.
     */
    public int dropDownGravity = Gravity.START;
    public MenuCallback presenterCallback;
    /**
     * Null until something assigns it, which is why dismiss checks it first.
     */
    public MenuPopup popup;

    public BasePopupHelper(Context context, MenuModel menu, View anchorView, boolean overflowOnly, int popupStyleAttr, int popupStyleRes) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overflowOnly = overflowOnly;
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
    }

    /** Dismisses the popup when it is showing. */
    public void dismiss() {
        // Before the popup exists, or once it is already hidden, dismiss does nothing.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
