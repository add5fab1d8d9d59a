/*
 * When the drop-down closes, removes its global layout listener from the spinner's view tree
 * observer, so later layouts no longer reach it.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

/** When a spinner's drop-down is dismissed, stops its layout listener. */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final SpinnerPopupWindow popup;
    public final LayoutListener layoutListener;

    public PopupDismissListener(SpinnerPopupWindow popup, LayoutListener layoutListener) {
        this.popup = popup;
        this.layoutListener = layoutListener;
    }

    @Override
    public void onDismiss() {
        // The observer is looked up at dismissal through popup.spinner, so the popup must still
        // reference its spinner then.
        ViewTreeObserver observer = popup.spinner.getViewTreeObserver();
        if (observer != null) {
            observer.removeOnGlobalLayoutListener(layoutListener);
        }
    }
}
